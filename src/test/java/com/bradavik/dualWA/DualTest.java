/*
 * Drives the Dual activity under Robolectric to check its action bar title, the link that each of
 * the three server buttons shows in its dialog, and what tapping that link does. Each test builds
 * a fresh activity with setup(), which takes it through create, start and resume before any view
 * is touched. Dialogs are read through ShadowDialog.getLatestDialog, so a server button must be
 * clicked before its dialog can be inspected.
 */
package com.bradavik.dualWA;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DualTest {

    @Test
    public void opensWithItsLabel() {
        Dual dual = Robolectric.buildActivity(Dual.class).setup().get();
        assertEquals("Dual", dual.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void eachServerOpensADialogWithItsLink() {
        Dual dual = Robolectric.buildActivity(Dual.class).setup().get();
        int[] servers = {R.id.server1, R.id.server2, R.id.server3};
        // The index maps to the link suffix as i + 1: server1 gives ".../dual/1" and server3 gives
        // ".../dual/3".
        for (int i = 0; i < servers.length; i++) {
            dual.findViewById(servers[i]).performClick();
            // The latest dialog is the one this iteration's click opened, so dialogs left open by
            // earlier iterations are not read.
            TextView link = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.link);
            assertEquals("http://downloads.example/dual/" + (i + 1), link.getText().toString());
        }
    }

    @Test
    public void tappingTheLinkCopiesItAndOpensIt() {
        Dual dual = Robolectric.buildActivity(Dual.class).setup().get();
        dual.findViewById(R.id.server2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click goes to the link view inside the dialog, not to the server button; this one
        // tap should copy the link, show a toast and start a viewer.
        dialog.findViewById(R.id.link).performClick();

        ClipboardManager clipboard = (ClipboardManager) dual.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://downloads.example/dual/2",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Paste to your browser", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the first intent started since setup, which should be an
        // ACTION_VIEW for the same link that was copied.
        Intent started = shadowOf(dual).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://downloads.example/dual/2"), started.getData());
    }
}
