/*
 * Shows and changes a user's privacy settings: whether chat requests are allowed, who may see the
 * home page, and one of four time-range choices stored as the role. Stored values come from a
 * UserPreference obtained through Ioc and are drawn onto the screen in onCreate and onStart. Each
 * tap updates the screen first and then sends a request. The visibility and role choices reach the
 * preference only when the server reports success, while the chat toggle is written before its
 * request and rolled back on refusal. preViewId blocks repeat requests for the same visibility
 * option until a refusal clears it.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;
    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;
    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;

    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;

    /**
     * Set in onCreate and read by the network callbacks, so those callbacks rely on onCreate
     * having run.
     */
    UserPreference preference;
    /**
     * Home-visibility codes, sent as the request type and stored by setPrivacy; setPrivacyVisible
     * shows the tick whose code matches.
     */
    int ALL = 1;
    int SELF = 2;
    int FANS = 3;
    int ATTENTION = 4;
    int EACHOTHER = 5;
    /**
     * Id of the last visibility layout tapped; -1 means none, so the first tap in a session always
     * sends a request, even for the option already stored.
     */
    int preViewId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        ButterKnife.bind(this);
        setDataNavi();
        preference = Ioc.get(UserPreference.class);
        setPrivacyVisible(preference.getPrivacy());
        setActivityRole(preference.getRole());
    }

    private void setDataNavi() {
        setTitle("隐私设置");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen comes back into view, so the chat toggle follows the stored
        // value.
        setState();
    }

    private void setState() {
        UserPreference preference = Ioc.get(UserPreference.class);
        chatApplyV.setChecked(preference.isChat());
    }

    @OnClick(R.id.blacklist_layout)
    void blackClick() {
        startActivity(new Intent(this, BlackListActivity.class));
    }

    @OnClick(R.id.chat_apply)
    public void chatApplyClick() {
        // A ToggleButton flips its checked state before click listeners run, so this is the value
        // after the tap.
        boolean ischecked = chatApplyV.isChecked();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.setChat(ischecked);
        preference.commit();
        toNet(ischecked);
    }

    @OnClick(R.id.user_privacy_layout)
    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(getActivity(), API.User.privacy);
    }

    public void toNet(final boolean ischecked) {
        Net request = Net.url("https://app.example/mag/user/v1/user/privacyChatSetting");
        // Allowing chat is sent as "1" and refusing it as "-1".
        request.param("type", ischecked ? "1" : "-1");
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setChat(ischecked);
                    preference.commit();
                } else {
                    // A refusal puts back the state from before the tap.
                    UserPreference preference = Ioc.get(UserPreference.class);
                    preference.setChat(!ischecked);
                    preference.commit();
                    setState();
                }
            }
        });
    }

    public void toNetSetHome(final int type) {
        // The icon moves at once, but the preference is written only when the server reports
        // success; a refusal moves the icon back to the stored choice, which can be tapped again.
        setPrivacyVisible(type);
        Net request = Net.url(API.User.setHomeVisible);
        request.param("type", type);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setPrivacy(type);
                    preference.commit();
                } else {
                    setPrivacyVisible(preference.getPrivacy());
                    preViewId = -1;
                }
            }
        });
    }

    /**
     * Each code from 1 to 5 shows exactly one tick; any other code hides all five. INVISIBLE
     * rather than GONE keeps every row's layout unchanged.
     */
    public void setPrivacyVisible(int type) {
        allSeeIcon.setVisibility(type == ALL ? View.VISIBLE : View.INVISIBLE);
        selfSeeIcon.setVisibility(type == SELF ? View.VISIBLE : View.INVISIBLE);
        fansSeeIcon.setVisibility(type == FANS ? View.VISIBLE : View.INVISIBLE);
        attentionSeeIcon.setVisibility(type == ATTENTION ? View.VISIBLE : View.INVISIBLE);
        eachotherSeeIcon.setVisibility(type == EACHOTHER ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
    public void setSeeClick(View v) {
        // preViewId is set below as soon as the request is started; the reset to -1 on refusal
        // happens later, when the reply arrives.
        if (preViewId == v.getId()) return;
        switch (v.getId()) {
            case R.id.self_see_layout:
                toNetSetHome(SELF);
                break;
            case R.id.all_see_layout:
                toNetSetHome(ALL);
                break;
            case R.id.fans_see_layout:
                toNetSetHome(FANS);
                break;
            case R.id.attention_see_layout:
                toNetSetHome(ATTENTION);
                break;
            case R.id.eachother_see_layout:
                toNetSetHome(EACHOTHER);
                break;
        }
        preViewId = v.getId();
    }

    @OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    public void setActivityRoleClick(View v) {
        // The role is the index of the tapped layout in timeLayoutVs, for example monthLayout
        // gives 2; a tap on the stored role returns without sending anything.
        for (int i = 0; i < 4; i++) {
            if (timeLayoutVs[i].getId() == v.getId()) {
                if (preference.getRole() == i) {
                    return;
                }
                setActivityRole(i);
                // The tick moves before the request is sent; the preference is written only in the
                // success callback.
                toNetSetActivityRole(i);
            }
        }
    }

    public void toNetSetActivityRole(final int type) {
        Net request = Net.url(API.User.activityRoleSetting);
        request.param("type", type);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setRole(type);
                    preference.commit();
                }
            }
        });
    }

    /**
     * Shows the tick at index role and hides the other three; a role outside 0 to 3 hides all
     * four.
     */
    public void setActivityRole(int role) {
        for (int i = 0; i < 4; i++) {
            if (i == role) {
                timeIconVs[i].setVisibility(View.VISIBLE);
            } else {
                timeIconVs[i].setVisibility(View.INVISIBLE);
            }
        }

    }


}
