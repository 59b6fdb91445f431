/*
 * Same download screen as Dual, using the single layout: three fixed links, where each click first
 * tries an AdMob interstitial with StartApp as the fallback and then opens a dialog holding the
 * link and a native ad. prepareAds runs once in onCreate and makes the only interstitial request.
 * Unlike Dual, tapping the link in the dialog only copies it to the clipboard and asks the user to
 * paste it into a browser.
 */
package com.bradavik.dualWA;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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

public class Single extends AppCompatActivity{
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    TextView server1, server2, server3;
    /**
     * Created with this activity as its context during field initialisation and reused by every
     * fallback in showInterstitial.
     */
    StartAppAd startappad= new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single);

        // Must follow setContentView, because prepareAds finds R.id.adView in the inflated layout.
        prepareAds();

        server1 = (TextView) findViewById(R.id.server1);
        server2 = (TextView) findViewById(R.id.server2);
        server3 = (TextView) findViewById(R.id.server3);

        server1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                dl("http://downloads.example/single/1");
            }
        });

        // The second link uses https, while the other two use http.
        server2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                dl("https://downloads.example/single/2");
            }
        });

        server3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                dl("http://downloads.example/single/3");
            }
        });
    }

    private void prepareAds() {

        NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Requested once per activity creation; showInterstitial never requests another.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.unit_admob_interstitial));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
    }

    public void showInterstitial() {
        // Falls back to StartApp when the interstitial is missing or still loading; StartApp's
        // loadAd and showAd are called back to back.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startappad.loadAd();
            startappad.showAd();
        }
    }

    /**
     * Each call builds a new Dialog with its own native ad request.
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
                // Nothing is opened here; the toast tells the user to paste the copied link into a
                // browser themselves.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", links);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(Single.this, "Paste to your browser", Toast.LENGTH_LONG).show();
            }
        });

        dl.show();
    }
}
