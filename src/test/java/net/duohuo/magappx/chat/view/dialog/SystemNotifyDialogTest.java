/*
 * Tests the system notification clear dialog with the PushRecordDialogTest helpers. Confirming
 * wipes the SystemNotifyDbBean rows and calls the listener, the settings panel opens the
 * notification settings screen and closes the dialog, and cancel only closes it.
 */
package net.duohuo.magappx.chat.view.dialog;

import static net.duohuo.magappx.chat.view.dialog.PushRecordDialogTest.confirmClear;
import static net.duohuo.magappx.chat.view.dialog.PushRecordDialogTest.host;
import static net.duohuo.magappx.chat.view.dialog.PushRecordDialogTest.rows;
import static net.duohuo.magappx.chat.view.dialog.PushRecordDialogTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.user.InfoNotificationActivity;

import org.junit.Test;

public class SystemNotifyDialogTest extends AppTestCase {
    static final String TABLE = "SystemNotifyDbBean";
    /**
     * Set by open(); started activities are read from this host's shadow.
     */
    Activity host;
    boolean cleared;

    SystemNotifyDialog open() {
        host = host(TABLE);
        SystemNotifyDialog dialog = new SystemNotifyDialog(host, Ioc.get(DhDB.class));
        dialog.setOnClearListener(() -> cleared = true);
        return show(dialog);
    }

    @Test
    public void theConfirmWipesTheStoredRowsAndTellsTheListener() {
        confirmClear(open(), TABLE);
        assertTrue(cleared);
    }

    @Test
    public void settingsOpensTheNotificationSettingsAndCancelJustCloses() {
        SystemNotifyDialog dialog = open();
        dialog.findViewById(R.id.panel_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InfoNotificationActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // The second open() calls host(TABLE) again, adding another row; cancel leaves both, hence
        // 2.
        SystemNotifyDialog again = open();
        again.findViewById(R.id.panel_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertEquals(2, rows(TABLE));
    }
}
