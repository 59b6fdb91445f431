/*
 * Displays a web page passed in by the launching Intent and keeps all navigation inside the
 * WebView through MyCustomWebViewClient. Two native ad slots are loaded at creation, and each
 * listener swaps its slot for a standard banner if the native ad fails to load. Pressing back
 * gives StartApp its back-press hook before the activity closes.
 */
package com.bradavik.dualWA;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Internet extends AppCompatActivity {
    WebView mainWebView;
    private String url, title;
    private boolean expanded=false;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet);

        // The launching Intent must carry a "link" string extra; getExtras returns null when there
        // are no extras, and this line would then throw.
        Bundle extras = getIntent().getExtras();
        url = extras.getString("link");

        mainWebView = (WebView) findViewById(R.id.webViewOperator);
        // JavaScript and the custom client are set before loadUrl, so the first page already runs
        // with both.
        mainWebView.getSettings().setJavaScriptEnabled(true);
        mainWebView.setWebViewClient(new MyCustomWebViewClient());
        mainWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mainWebView.loadUrl(url);

        final NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // When the native ad fails, hide it and show a banner in its place
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
                findViewById(R.id.adView1).setVisibility(View.VISIBLE);
                AdView banner = (AdView) findViewById(R.id.adView1);
                // The banner is requested only after the native ad fails, so a slot whose native
                // ad loads never makes a second request.
                AdRequest adRequest = new AdRequest.Builder().build();
                banner.loadAd(adRequest);
                super.onAdFailedToLoad(errorCode);
            }
        });

        final NativeExpressAdView aAdView = (NativeExpressAdView) findViewById(R.id.aadView);

        AdRequest aadRequest = new AdRequest.Builder()
                .build();
        aAdView.loadAd(aadRequest);
        // Same fallback as above for the second slot, pairing aadView with aadView1.
        aAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                aAdView.setVisibility(View.GONE);
                findViewById(R.id.aadView1).setVisibility(View.VISIBLE);
                AdView banner = (AdView) findViewById(R.id.aadView1);
                AdRequest adRequest = new AdRequest.Builder().build();
                banner.loadAd(adRequest);
                super.onAdFailedToLoad(errorCode);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, which closes the activity, so StartApp gets to act
        // first.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    private class MyCustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }
}
