/*
 * Drives BaseActivity with ApiMessage states and inspects the resulting AlertDialog. State 1001
 * gives a dialog without a visible cancel button, 1002 gives one whose cancel closes it, and 0
 * shows none.
 */
package com.priderix.kids.painting.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.model.ApiMessage;
import app.network.ApiMessageStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Server messages reach every screen through BaseActivity (ActivityLiveDataObserver kind 0). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private AlertDialog dialogFor(int state) {
        // Clearing recorded dialogs first makes getLatestDialog return null when this state shows
        // nothing, rather than a dialog from an earlier call.
        ShadowDialog.reset();
        Robolectric.buildActivity(BaseActivity.class).setup();
        ApiMessageStore.INSTANCE.getLiveData().setValue(new ApiMessage(state, "new version"));
        // Drains queued main-looper work so the dialog the observer shows is in place before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @After
    public void clearMessage() {
        // The store is shared across tests, so its state returns to 0 after each one.
        ApiMessageStore.INSTANCE.getLiveData().setValue(new ApiMessage(0, ""));
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        AlertDialog dialog = dialogFor(1001);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The negative button exists but is hidden, so a forced update leaves no way to dismiss.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void optionalUpdateOffersCancel() {
        AlertDialog dialog = dialogFor(1002);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stateZeroShowsNothing() {
        assertNull(dialogFor(0));
    }
}
