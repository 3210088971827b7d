/*
 * Tests the push record clear dialog, whose confirm wipes the PushRecordBean rows and calls its
 * listener and whose cancel keeps them. Its static helpers work in a set order: host() makes sure
 * the table exists and adds one row, then returns a fresh activity; show() shows a dialog and
 * drains the looper; answer() taps the clear panel and then a button of the alert that follows;
 * confirmClear() confirms and checks that the table is empty and the dialog closed.
 */
package net.duohuo.magappx.chat.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Also holds the steps that the tests of the other clear dialogs (SystemNotifyDialog,
 * SystemRemindDialog) share.
 */
public class PushRecordDialogTest extends AppTestCase {
    /**
     * Set by the clear listener; it stays false unless the listener ran.
     */
    boolean cleared;

    PushRecordDialog open() {
        // host() runs before the dialog is created, so the table already exists with a row.
        PushRecordDialog dialog = new PushRecordDialog(host("PushRecordBean"), Ioc.get(DhDB.class));
        dialog.setOnClearListener(() -> cleared = true);
        return show(dialog);
    }

    /**
     * A new activity to show a dialog on, with one more row stored in the dialog's table.
     */
    static Activity host(String table) {
        SQLiteDatabase db = Ioc.get(DhDB.class).getWritableDatabase();
        // IF NOT EXISTS lets repeat calls reuse the table, each adding one more row; the
        // SystemNotifyDialog test opens twice and expects 2 rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT)");
        db.execSQL("INSERT INTO " + table + " (json) VALUES ('{}')");
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Generic so callers keep the concrete dialog type.
     */
    static <D extends Dialog> D show(D dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static long rows(String table) {
        return DatabaseUtils.queryNumEntries(Ioc.get(DhDB.class).getReadableDatabase(), table);
    }

    static void answer(Dialog dialog, int button) {
        // The clear panel opens an alert, and the given button answers it.
        dialog.findViewById(R.id.panel_clearNotify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Confirms the clear of the shown dialog: its table's rows are gone and it closed.
     */
    static void confirmClear(Dialog dialog, String table) {
        answer(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows(table));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theConfirmWipesTheStoredRowsAndTellsTheListener() {
        confirmClear(open(), "PushRecordBean");
        assertTrue(cleared);
    }

    @Test
    public void cancellingKeepsTheRows() {
        PushRecordDialog dialog = open();
        answer(dialog, DialogInterface.BUTTON_NEGATIVE);
        // The negative button keeps the row (1) and does not call the listener, but the dialog
        // still closes.
        assertEquals(1, rows("PushRecordBean"));
        assertFalse(cleared);
        assertFalse(dialog.isShowing());
    }
}
