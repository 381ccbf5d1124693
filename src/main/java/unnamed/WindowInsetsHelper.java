/*
 * Static wrappers for window-insets calls that build insets animations and bounds, and that toggle
 * light status bars, light navigation bars or transient bar behaviour.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Appearance 16 under mask 16 sets only the light navigation-bar flag and leaves other
        // appearance bits as they are.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // The duration is in milliseconds.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {
        // Do nothing.
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 under mask 16 clears only the light navigation-bar flag.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setSystemBarsBehaviorTransient(WindowInsetsController windowInsetsController) {
        // Behaviour 2 lets swiped-in system bars appear temporarily while they otherwise stay
        // hidden.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // Flag 8 is the light status-bar appearance; this call sets it, and clearLightStatusBars
        // clears it under the same mask.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
