package net.duohuo.core.dialog;

/**
 * Told which button closed a dialog: DialogInterface.BUTTON_POSITIVE (-1) or
 * DialogInterface.BUTTON_NEGATIVE (-2).
 */
public interface DialogCallBack {
    void onClick(int which);
}
