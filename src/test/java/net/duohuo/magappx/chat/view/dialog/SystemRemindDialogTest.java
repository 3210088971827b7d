package net.duohuo.magappx.chat.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

public class SystemRemindDialogTest extends AppTestCase {
    Activity host;
    boolean cleared;

    SystemRemindDialog open() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        SQLiteDatabase db = Ioc.get(DhDB.class).getWritableDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS SystemRemindDbBean (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT)");
        db.execSQL("INSERT INTO SystemRemindDbBean (json) VALUES ('{}')");
        SystemRemindDialog dialog = new SystemRemindDialog(host, Ioc.get(DhDB.class));
        dialog.setOnClearListener(() -> cleared = true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static long rows() {
        return DatabaseUtils.queryNumEntries(Ioc.get(DhDB.class).getReadableDatabase(), "SystemRemindDbBean");
    }

    void answer(SystemRemindDialog dialog, int button) {
        dialog.findViewById(R.id.panel_clearNotify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theConfirmWipesTheStoredRowsAndTellsTheListener() {
        SystemRemindDialog dialog = open();
        answer(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rows());
        assertTrue(cleared);
        assertFalse(dialog.isShowing());
    }

}
