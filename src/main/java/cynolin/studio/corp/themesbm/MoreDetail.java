/*
 * Shows the web page for one theme inside a WebView, picking a bundled HTML asset by the card
 * position received under the "url" extra. MyCustomWebViewClient keeps links inside the WebView
 * and shows a progress bar in place of the page while each load runs. The DownloadListener hands
 * any download the page starts to another app. Banner and interstitial ads load the same way as in
 * DetailActivity, and the interstitial is shown as soon as it loads.
 */
package cynolin.studio.corp.themesbm;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MoreDetail extends Activity {

    private WebView HomeWebView;
    private String HomeUrl;
    ProgressBar progressBar;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity);

        HomeWebView = findViewById(R.id.HomeWebView);
        progressBar = findViewById(R.id.progressBar);

        HomeUrl = getString(R.string.url1);
        HomeWebView.setFocusable(true);
        HomeWebView.setFocusableInTouchMode(true);
        // Focus lets the page receive key input.
        HomeWebView.requestFocus(View.FOCUS_DOWN | View.FOCUS_UP);
        HomeWebView.getSettings().setLightTouchEnabled(true);
        // JavaScript and DOM storage are on so scripts in the asset pages can run and keep local
        // data.
        HomeWebView.getSettings().setJavaScriptEnabled(true);
        HomeWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        HomeWebView.getSettings().setDomStorageEnabled(true);
        HomeWebView.setWebViewClient(new MyCustomWebViewClient());
        HomeWebView.getSettings().setAppCacheEnabled(true);
        HomeWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Position 0 to 5 selects index.html to index5.html; any other value loads no page, so the
        // progress bar is never toggled.
        final int position = getIntent().getExtras().getInt("url");
        switch (position) {
            case 0:
                HomeWebView.loadUrl("file:///android_asset/index.html");
                break;
            case 1:
                HomeWebView.loadUrl("file:///android_asset/index1.html");
                break;
            case 2:
                HomeWebView.loadUrl("file:///android_asset/index2.html");
                break;
            case 3:
                HomeWebView.loadUrl("file:///android_asset/index3.html");
                break;
            case 4:
                HomeWebView.loadUrl("file:///android_asset/index4.html");
                break;
            case 5:
                HomeWebView.loadUrl("file:///android_asset/index5.html");
                break;
        }

        // The WebView does not save files on its own, so the download URL goes to an ACTION_VIEW
        // intent and another app, such as a browser, fetches it.
        HomeWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.AdMob_Interstitial));
        // Only onAdLoaded adds behaviour, and it shows the interstitial as soon as any load
        // completes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                displayInterstitialBack();
            }
        });

        AdView mAdView = findViewById(R.id.BannerAds);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Both calls load the same interstitial, one with a plain request and one naming a test
        // device.
        loadInterstitial();
        requestNewInterstitial();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void displayInterstitialBack() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Controls page loading: links stay in this WebView, and the progress bar covers each load.
     */
    private class MyCustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the link itself instead of leaving the app.
            return (false);

        }

        /**
         * Hides the WebView and shows the progress bar until onPageFinished reverses both.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

        }

        /**
         * Runs a script through evaluateJavascript on KitKat and later; older versions get it
         * through loadUrl, so the script must then be written as a javascript: URL.
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
        private void executeJavascript(WebView view, String script) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                view.evaluateJavascript(script, null);
            else
                view.loadUrl(script);
        }

    }
}
