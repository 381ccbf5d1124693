/*
 * Static wrappers around window-insets, animation-control and parcel calls, each passing fixed
 * arguments that the caller does not supply.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.telephony.NetworkRegistrationInfo;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsCompatHelper {

    public static WindowInsetsAnimationControlListener asAnimationControlListener(Object listener) {
        // A plain cast, so a listener of the wrong type fails here with a ClassCastException.
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void writeNetworkInfoToParcel(NetworkRegistrationInfo info, Parcel parcel) {
        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE.
        info.writeToParcel(parcel, 1);
    }

    public static void setInsetsAndAlphaInstant(WindowInsetsAnimationController controller, Insets insets) {
        // Applies the insets fully opaque, with alpha 1, and reports animation progress 0.
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        // A duration of -1 means the animation has no predetermined length; no interpolator is
        // passed.
        windowInsetsController.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
    }
}
