/*
 * Shows a full-width popup centred over an activity and reports a tap on its open view to a
 * PushPopupClickListener. The caller creates the popup, sets the listener and calls show;
 * openAndCloseClick forwards the tap only when a listener is present.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow {

    Context mContext;
    @BindView(R.id.box)
    View boxV;
    private PushPopupClickListener listener;

    public PushPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        this.mContext = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0,0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.open)
    public void openAndCloseClick(View v){
        if(listener!=null){
            // Passes true when the tapped view is the open view, which is the only view this
            // handler is bound to. With no listener set, the tap does nothing and the popup stays
            // open.
            listener.openNotification(v.getId() == R.id.open);
        }
    }

    public void setListener(PushPopupClickListener listener){
        this.listener = listener;
    }

    public interface PushPopupClickListener{
        void openNotification(boolean isOpen);
    }
}
