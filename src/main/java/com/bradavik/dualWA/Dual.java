/*
 * Shows three download choices, each of which first tries to display a full-screen ad and then
 * opens a dialog holding one fixed link. prepareAds loads the native ad and requests the AdMob
 * interstitial once, when the activity is created. showInterstitial uses that interstitial if it
 * has finished loading and otherwise falls back to StartApp. In the dialog, tapping the link
 * copies it to the clipboard and then opens it in a browser.
 */
package com.bradavik.dualWA;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class Dual extends AppCompatActivity{
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    TextView server1, server2, server3, server11, server12,  server13;
    /**
     * Built during field initialisation with this activity as its context, so it exists before
     * onCreate and is reused by every fallback in showInterstitial.
     */
    StartAppAd startappad= new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dual);

        // Must follow setContentView, since prepareAds looks up R.id.adView in the inflated
        // layout; before that the lookup finds nothing.
        prepareAds();

        server1 = (TextView) findViewById(R.id.server1);
        server2 = (TextView) findViewById(R.id.server2);
        server3 = (TextView) findViewById(R.id.server3);

        // The three handlers differ only in the link passed to dl; the ad is shown first, and the
        // dialog is built right after without waiting for the ad to close.
        server1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                dl("http://downloads.example/dual/1");
            }
        });

        server2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                dl("http://downloads.example/dual/2");
            }
        });

        server3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                dl("http://downloads.example/dual/3");
            }
        });
    }

    /**
     * The interstitial is requested only here, once per activity creation; nothing in this class
     * requests another after one is shown.
     */
    private void prepareAds() {

        NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.unit_admob_interstitial));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
    }

    public void showInterstitial() {
        // The null check covers a call made before prepareAds; while the request from prepareAds
        // is still pending, isLoaded is false and StartApp is used instead.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startappad.loadAd();
            startappad.showAd();
        }
    }

    /**
     * Builds a new Dialog on each call, so each click opens a fresh dialog with its own native ad
     * request.
     */
    public void dl(final String links){
        Dialog dl = new Dialog(this);
        dl.setContentView(R.layout.dl);

        NativeExpressAdView adnative = (NativeExpressAdView) dl.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adnative.loadAd(adRequest);

        final TextView link = (TextView) dl.findViewById(R.id.link);
        link.setText(links);

        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("TEST", "kklik");
                // The link is copied before the browser is started, so the user keeps a copy even
                // if starting the ACTION_VIEW intent fails.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", links);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(Dual.this, "Paste to your browser", Toast.LENGTH_LONG).show();

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links ));
                startActivity(browserIntent);
            }
        });

        dl.show();
    }

}
