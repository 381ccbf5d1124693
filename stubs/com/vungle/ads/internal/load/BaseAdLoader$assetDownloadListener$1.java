/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.DownloadRequest;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, DownloadRequest request) {
    }
}
