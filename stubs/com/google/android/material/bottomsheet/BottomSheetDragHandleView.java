/*
 * Compile-only stand-in for an internal class of the Material Components library, which is not
 * served here: only the members that unnamed/MultiCallbackHandler names, under the names used
 * there; it does nothing.
 */
package com.google.android.material.bottomsheet;

public class BottomSheetDragHandleView {
    public boolean h;
    public boolean i;
    public BottomSheetBehavior<?> f;
}
