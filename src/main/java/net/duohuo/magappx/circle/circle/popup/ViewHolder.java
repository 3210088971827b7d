package net.duohuo.magappx.circle.circle.popup;

import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * The views of one quick post entry: its icon and name.
 */
public class ViewHolder {
    public FrescoImageView iv;
    public TextView tv;

    public ViewHolder(View view) {
        iv = view.findViewById(R.id.icon);
        tv = view.findViewById(R.id.name);
    }
}
