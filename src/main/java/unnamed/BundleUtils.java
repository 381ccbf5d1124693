/*
 * Each call builds a new Bundle holding only the given key, so no earlier extras carry over.
 */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {
    /**
     * A bundle holding exactly one string value.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
