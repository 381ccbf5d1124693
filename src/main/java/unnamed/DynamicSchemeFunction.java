/*
 * Maps a DynamicScheme to a color-related value, with mode picking one of many fixed recipes over
 * a MaterialDynamicColors receiver. Most modes either return one of the receiver's getters, build
 * a ToneDeltaPair after calling two getters, or compute a color from a tone derived from the
 * scheme. The scheme argument is cast in every numbered case but read only by modes 8, 15 and 17.
 * Any mode outside 0 to 22 treats receiver as a Function1 instead and hands the raw argument to
 * O.a.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class DynamicSchemeFunction implements Function {

    public DynamicSchemeFunction(Object receiver, int mode) {
        this.mode = mode;
        this.receiver = receiver;
    }

    /**
     * Selects the branch of apply and also fixes what receiver must be, since the same field is
     * cast to MaterialDynamicColors for 0 to 22 and to Function1 otherwise.
     */
    public final int mode;
    public final Object receiver;

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            // Modes 0 and 3 share this recipe, as do 1 with 10, 2 with 12 and 19 with 21: two
            // getters are called in order, their results are not used, and a ToneDeltaPair is
            // built with no arguments.
            case 0: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).g();
                ((MaterialDynamicColors) receiver).f();
                return new ToneDeltaPair();
            }
            case 1: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).k();
                ((MaterialDynamicColors) receiver).j();
                return new ToneDeltaPair();
            }
            case 2: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).i();
                ((MaterialDynamicColors) receiver).h();
                return new ToneDeltaPair();
            }
            case 3: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).g();
                ((MaterialDynamicColors) receiver).f();
                return new ToneDeltaPair();
            }
            case 4: {
                // Builds a new background DynamicColor on each call, with palette and tone taken
                // from SchemeLookupFunction modes 22 and 23, the boolean set to true and the last
                // three arguments null.
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).getClass();
                Function palette = new SchemeLookupFunction(22);
                Function tone = new SchemeLookupFunction(23);
                return new DynamicColor("background", palette, tone, true, null,
                        null, null);
            }
            // Modes 5, 7, 9, 11, 13, 16, 18 and 20 return one getter result directly: f, a, g, h,
            // j, k, i and b respectively.
            case 5: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).f();
            }
            case 6: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).getClass();
                // Modes 6 and 14 use the receiver only for getClass and return the static c().
                return MaterialDynamicColors.c();
            }
            case 7: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).a();
            }
            case 8: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors) receiver;
                materialDynamicColors.getClass();
                // Modes 8 and 17 differ only in the getter (g or i): when MaterialDynamicColors.d
                // returns true for the scheme, that getter's a function is applied to the scheme
                // and the resulting Double goes to DynamicColor.a with 4.5, so a tone of 40.0
                // becomes DynamicColor.a(40.0, 4.5).
                if (MaterialDynamicColors.d(dynamicScheme)) {
                    return DynamicColor.a((Double) materialDynamicColors.g().a.apply(
                            dynamicScheme), 4.5);
                }
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            }
            case 9: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).g();
            }
            case 10: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).k();
                ((MaterialDynamicColors) receiver).j();
                return new ToneDeltaPair();
            }
            case 11: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).h();
            }
            case 12: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).i();
                ((MaterialDynamicColors) receiver).h();
                return new ToneDeltaPair();
            }
            case 13: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).j();
            }
            case 14: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).getClass();
                return MaterialDynamicColors.c();
            }
            case 15: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).getClass();
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            }
            case 16: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).k();
            }
            case 17: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors) receiver;
                materialDynamicColors.getClass();
                if (MaterialDynamicColors.d(dynamicScheme)) {
                    return DynamicColor.a((Double) materialDynamicColors.i().a.apply(
                            dynamicScheme), 4.5);
                }
                throw null;
            }
            case 18: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).i();
            }
            case 19: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).b();
                ((MaterialDynamicColors) receiver).a();
                return new ToneDeltaPair();
            }
            case 20: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return ((MaterialDynamicColors) receiver).b();
            }
            case 21: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).b();
                ((MaterialDynamicColors) receiver).a();
                return new ToneDeltaPair();
            }
            case 22: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                ((MaterialDynamicColors) receiver).getClass();
                throw null;
            }
            // Reached for any mode outside 0 to 22, including negatives; receiver must then be a
            // Function1, and the unconverted argument is passed through.
            default: {
                return com.microsoft.clarity.comparators.O.a((Function1) receiver, obj);
            }
        }
    }
}
