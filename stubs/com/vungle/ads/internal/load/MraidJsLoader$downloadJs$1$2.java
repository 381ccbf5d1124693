/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/TwoArgumentRunnable names, under the names used there; it does nothing.
 */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;

import java.io.File;

public class MraidJsLoader$downloadJs$1$2 {
    public static void a(AssetDownloadListener.DownloadError error, DownloadRequest request, File file) {
    }

    public static void b(File first, File second, File third) {
    }
}
