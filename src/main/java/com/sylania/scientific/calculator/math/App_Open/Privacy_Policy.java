/*
 * Shows a remote page in a WebView and keeps a progress bar up until the page finishes or fails.
 * The address is read from an app preference entry and is loaded only when the network check
 * passes. Links tapped inside the page are handed to other apps through a VIEW intent rather than
 * loaded in place. A load error shows its description in one reused dialog, unless the screen is
 * closing, and reports a screen view.
 */
package com.sylania.scientific.calculator.math.App_Open;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.sylania.scientific.calculator.math.Ads.AdsConstant;
import com.sylania.scientific.calculator.math.R;

import unnamed.DispatchingCallback;

public class Privacy_Policy extends AppCompatActivity {

    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public void onBackPressed() {
        // Closes only this screen; super is not called, so back does nothing beyond finish.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchingCallback(24));
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.ProgressBar);
        AdsConstant.applyImmersiveMode(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // One dialog serves every error, so a second failure replaces the message and shows the
        // same dialog again.
        final AlertDialog errorDialog = new AlertDialog.Builder(Privacy_Policy.this).create();
        progressBar.setVisibility(View.VISIBLE);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onReceivedError also hides the spinner, so a failed load does not leave it on
                // screen.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Showing a dialog for an activity that is finishing or destroyed fails, so the
                // dialog is skipped then, while the spinner is still hidden.
                if (!Privacy_Policy.this.isFinishing() && !Privacy_Policy.this.isDestroyed()) {
                    errorDialog.setTitle("Error");
                    errorDialog.setMessage(description);
                    errorDialog.show();
                }
                progressBar.setVisibility(View.GONE);
                AdsConstant.reportScreenViewed("PrivacyPolicyActivity");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is handed to an outside viewer, and returning true keeps the WebView
                // from loading it itself. A link that no installed app opens is ignored.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    Privacy_Policy.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });
        // When this check fails nothing is loaded, and the progress bar made visible above stays
        // up.
        if (AdsConstant.isNetworkConnected(Privacy_Policy.this)) {
            // Falls back to "true" when the stored address cannot be read
            String url = "true";
            try {
                // A missing key yields a single space, which is then passed to loadUrl.
                url = getSharedPreferences((String) null, MODE_PRIVATE).getString("Privacy_Policy", " ");
            } catch (Exception e) {
            }
            webView.loadUrl(url);
        }
    }
}
