/*
 * Connects the phone-registration screen's layout to its activity. The constructor looks up each
 * view by id, stores it in a field of the target activity, and forwards focus, text and click
 * events from those views to the activity's handler methods. Views that get a listener are also
 * kept in private fields here, because unbind still needs them after it has cleared the target's
 * own fields. unbind must follow the constructor and can succeed once: it nulls the target's view
 * fields, detaches the listeners set in the constructor, and a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {

    /**
     * Activity whose fields are filled and whose handlers are called. It becomes null at the end
     * of unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    private View phoneEditView;

    /**
     * Kept so unbind can remove this same watcher instance. removeTextChangedListener matches by
     * instance, so a newly built watcher would not detach this one.
     */
    private TextWatcher phoneTextWatcher;

    private View phoneClearView;

    private View layoutView;

    private View loginView;

    private View toApplyView;

    private View phoneLoginView;

    private View toPrivacyView;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(final T target, View source) {

        this.target = target;

        View view;

        // findRequiredView throws with the given description when the id is absent from source,
        // and castView throws when the view is not an EditText. A layout mismatch therefore fails
        // at bind time instead of leaving a null field to fail later.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
        target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
        phoneEditView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        // Only onTextChanged is forwarded, and it passes neither the text nor the positions, so
        // the activity must read phoneV itself to see the current value.
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        target.phoneLineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
        view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
        target.phoneClearV = view;
        phoneClearView = view;
        // Debouncing click listeners suppress rapid repeat taps, so one quick double tap on the
        // clear button does not reach onClear twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
        view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
        target.layoutV = view;
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choiceCountry();
            }
        });
        target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
        target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
        target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
        target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
        target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
        // The title is looked up by the core module's resource id rather than this app's R, so the
        // layout must contain a view with that core id.
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
        target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode(p0);
            }
        });
        target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
        // to_apply and phone_login both call target.onClick with the tapped view, so the activity
        // must tell them apart by the view's id.
        view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
        toApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
        phoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
        toPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPrivacy();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.phoneV = null;
        target.phoneLineV = null;
        target.phoneClearV = null;
        target.dhCheckBox = null;
        target.layoutV = null;
        target.countryV = null;
        target.regionV = null;
        target.registerTextLine = null;
        target.bindTextLine = null;
        target.tipsV = null;
        target.titleV = null;
        target.loginV = null;
        target.phonetipsV = null;

        // Listeners are removed through the privately held views because the target's fields for
        // the same views were nulled above. The anonymous listeners capture target, so detaching
        // them stops the views from holding a reference to the activity.
        phoneEditView.setOnFocusChangeListener(null);
        ((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneEditView = null;
        phoneClearView.setOnClickListener(null);
        phoneClearView = null;
        layoutView.setOnClickListener(null);
        layoutView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        toApplyView.setOnClickListener(null);
        toApplyView = null;
        phoneLoginView.setOnClickListener(null);
        phoneLoginView = null;
        toPrivacyView.setOnClickListener(null);
        toPrivacyView = null;

        this.target = null;
    }
}
