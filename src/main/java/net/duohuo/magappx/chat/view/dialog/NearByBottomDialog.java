/*
 * A full-width dialog anchored to the bottom of the screen, offering three sex rows and a cancel
 * row. The rows are wired through ButterKnife to sexClick and cancelClick. sexClick turns the
 * tapped row into 0, 1 or 2 and passes it to the callback registered through getSex. Picking a row
 * leaves the dialog open; only cancel dismisses it.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

/**
 * Bottom sheet that filters a user list by sex: 0 for all, 1 for men, 2 for women. The caller
 * shows it, and gets the choice through getSex's callback.
 */
public class NearByBottomDialog extends Dialog {

    /**
     * Told of the sex picked.
     */
    public interface onSexChosen {
        void setSex(int sex);
    }

    /**
     * Stays null until getSex is called, so taps made before then are dropped.
     */
    private onSexChosen sexChosen;

    public NearByBottomDialog(Activity context) {
        super(context);
        Window dialogWindow = getWindow();
        // Android requires requestFeature to come before setContentView, so the title bar has to
        // be removed first.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nearby_bottom_dialog);
        // Binding runs after setContentView so the row ids already exist in the decor view.
        ButterKnife.bind(this, dialogWindow.getDecorView());
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams dialogWindowAttr = dialogWindow.getAttributes();
        dialogWindowAttr.windowAnimations = R.style.AnimBottom;
        dialogWindowAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindowAttr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindowAttr.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(dialogWindowAttr);
    }

    public void getSex(onSexChosen sexChosen) {
        this.sexChosen = sexChosen;
    }

    @OnClick({R.id.sex_all, R.id.sex_boy, R.id.sex_girl})
    public void sexClick(View view) {
        if (sexChosen != null) {
            // sex_boy gives 1 and sex_girl gives 2; any other id, sex_all included, gives 0.
            sexChosen.setSex(view.getId() == R.id.sex_boy ? 1 : view.getId() == R.id.sex_girl ? 2 : 0);
        }
    }

    @OnClick(R.id.cancel)
    public void cancelClick() {
        dismiss();
    }
}
