/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Throwable error, Placement placement) {
    }

    public static void b(DefaultAdLoader loader, Placement placement, Response response) {
    }
}
