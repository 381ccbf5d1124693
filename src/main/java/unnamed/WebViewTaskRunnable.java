/*
 * Defers a call that takes a WebView and a string: mode 0 passes both to tr.d, and any other mode
 * passes them to tr.f.
 */
package unnamed;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewTaskRunnable implements Runnable {

    public WebViewTaskRunnable(WebView view, String url, int mode) {
        this.mode = mode;
        this.view = view;
        this.url = url;
    }

    public final int mode;
    public final WebView view;
    public final String url;

    @Override
    public final void run() {
        if (mode == 0) {
            tr.d(view, url);
        } else {
            tr.f(view, url);
        }
    }
}
