/*
 * Checks that the Internet activity loads the URL from its "link" extra into a WebView with
 * JavaScript on, keeps followed links inside that WebView, swaps each failed native ad for its
 * banner, and finishes on back. Every test goes through start(), which builds the activity from an
 * explicit intent so that the extra is present from its first lifecycle call.
 */
package com.bradavik.dualWA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternetTest {

    private Internet start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Internet.class)
                .putExtra("link", "https://downloads.example/page");
        return Robolectric.buildActivity(Internet.class, intent).setup().get();
    }

    @Test
    public void loadsTheLinkAndKeepsFollowedLinksInTheWebView() {
        WebView webView = (WebView) start().findViewById(R.id.webViewOperator);
        assertEquals("https://downloads.example/page", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // A true return means the client handles the URL itself; the next assertion shows it does
        // so by loading the URL into the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "https://downloads.example/next"));
        assertEquals("https://downloads.example/next", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void eachFailedNativeAdGivesWayToItsBanner() {
        Internet internet = start();
        // NativeExpressAdView reports its no-fill failure by a message posted to the main looper
        // after loadAd returns, so the looper is idled to run those callbacks before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The views come in pairs, adView with adView1 and aadView with aadView1: each failed
        // native view is GONE and its partner banner is VISIBLE.
        assertEquals(View.GONE, internet.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, internet.findViewById(R.id.adView1).getVisibility());
        assertEquals(View.GONE, internet.findViewById(R.id.aadView).getVisibility());
        assertEquals(View.VISIBLE, internet.findViewById(R.id.aadView1).getVisibility());
    }

    @Test
    public void backPressFinishes() {
        Internet internet = start();
        // isFinishing is true only once finish() has been called, so the back press itself must
        // end the activity.
        internet.onBackPressed();
        assertTrue(internet.isFinishing());
    }
}
