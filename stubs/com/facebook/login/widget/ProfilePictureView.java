/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/MultiCallbackHandler names, and does nothing.
 */
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView {
    public static void a(ProfilePictureView view, ImageResponse response) {
    }
}
