/*
 * Binds the verification-code screen's views into the activity's fields and routes taps on the
 * tips text to reSend. unbind clears those fields and the click listener, and it can succeed once.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity_ViewBinding<T extends ValidatePhoneCodeActivity> implements Unbinder {

    protected T target;

    /**
     * Holds the tips view so its click listener can still be removed in unbind after target.tipsV
     * has been nulled.
     */
    private View reSendView;

    @UiThread
    public ValidatePhoneCodeActivity_ViewBinding(final T target, View source) {

        this.target = target;

        View view;

        target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
        target.timerV = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerV'", TextView.class);
        // The tips view is both a field and the click source, so it is found once and then cast. A
        // missing id or a view that is not a TextView throws at bind time.
        view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV' and method 'reSend'");
        target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
        reSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reSend();
            }
        });
        target.codeView = Utils.findRequiredViewAsType(source, R.id.codeview, "field 'codeView'", VerificationCodeView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because target is nulled at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.phoneV = null;
        target.timerV = null;
        target.tipsV = null;
        target.codeView = null;

        reSendView.setOnClickListener(null);
        reSendView = null;

        this.target = null;
    }
}
