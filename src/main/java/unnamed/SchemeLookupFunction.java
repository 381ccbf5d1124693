/*
 * Picks one value out of a DynamicScheme for a mode fixed at construction; apply casts its
 * argument, so anything other than a DynamicScheme throws ClassCastException, and the result is
 * boxed as Object, either a palette or a Double.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

/**
 * The two lookups of the background colour that DynamicSchemeFunction builds: mode 22 gives the
 * scheme's neutral palette, and any other mode (23) the tone, 6 in a dark scheme and 98 in a light
 * one.
 */
public final class SchemeLookupFunction implements Function {

    public SchemeLookupFunction(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final Object apply(Object obj) {
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (mode) {
            case 22:
                return dynamicScheme.neutralPalette;
            default:
                return dynamicScheme.isDark ? 6.0 : 98.0;
        }
    }
}
