package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The app's check box, e.g. for agreeing to the user agreement on the login screens.
 */
public class DhCheckBox extends CheckBox {

    public DhCheckBox(Context context) {
        super(context);
    }

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
