/*
 * Stand-in for the StartApp SDK's StartAppAd. There is no ad service here, so its calls show
 * nothing. Activities build it in a field initializer, before they are attached, so the
 * constructor touches nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public static void onBackPressed(Activity activity) {
    }
}
