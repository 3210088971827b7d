/*
 * Checks, with the PushRecordDialogTest helpers, that confirming the clear on the system reminder
 * dialog empties the SystemRemindDbBean table, closes the dialog and calls its clear listener.
 */
package net.duohuo.magappx.chat.view.dialog;

import static net.duohuo.magappx.chat.view.dialog.PushRecordDialogTest.confirmClear;
import static net.duohuo.magappx.chat.view.dialog.PushRecordDialogTest.host;
import static net.duohuo.magappx.chat.view.dialog.PushRecordDialogTest.show;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;

public class SystemRemindDialogTest extends AppTestCase {
    boolean cleared;

    @Test
    public void theConfirmWipesTheStoredRowsAndTellsTheListener() {
        // host() inserts the row before the dialog is created.
        SystemRemindDialog dialog = new SystemRemindDialog(host("SystemRemindDbBean"), Ioc.get(DhDB.class));
        dialog.setOnClearListener(() -> cleared = true);
        confirmClear(show(dialog), "SystemRemindDbBean");
        assertTrue(cleared);
    }
}
