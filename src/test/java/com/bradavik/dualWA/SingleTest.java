/*
 * Runs the same checks as the Dual tests against the Single activity: its action bar title, the
 * link in each server dialog, and the result of tapping that link. Here a tap must only copy the
 * link and show the toast, with no activity started. The links are listed one by one because their
 * schemes differ, so no suffix pattern derives them from the index.
 */
package com.bradavik.dualWA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleTest {

    @Test
    public void opensWithItsLabel() {
        Single single = Robolectric.buildActivity(Single.class).setup().get();
        assertEquals("Single", single.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void eachServerOpensADialogWithItsLink() {
        Single single = Robolectric.buildActivity(Single.class).setup().get();
        int[] servers = {R.id.server1, R.id.server2, R.id.server3};
        // server2's link uses https while server1 and server3 use http, which is why each expected
        // string is written out in full.
        String[] links = {"http://downloads.example/single/1", "https://downloads.example/single/2",
                "http://downloads.example/single/3"};
        for (int i = 0; i < servers.length; i++) {
            single.findViewById(servers[i]).performClick();
            TextView link = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.link);
            assertEquals(links[i], link.getText().toString());
        }
    }

    @Test
    public void tappingTheLinkOnlyCopiesIt() {
        Single single = Robolectric.buildActivity(Single.class).setup().get();
        single.findViewById(R.id.server2).performClick();
        // Clicking the link view in the dialog opened by server2 should copy ".../single/2" to the
        // clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.link).performClick();

        ClipboardManager clipboard = (ClipboardManager) single.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://downloads.example/single/2",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Paste to your browser", ShadowToast.getTextOfLatestToast());
        // A null result means no intent was started since setup, so unlike Dual the tap never
        // opens a browser.
        assertNull(shadowOf(single).getNextStartedActivity());
    }
}
