/*
 * Binds one LetterChatBean into the chat_letter_item row. It decides the side by comparing the
 * letter's user_id with the logged-in user's id from UserPreference. The single mine flag sets the
 * row gravity, the bubble background and the text colour together, so all three always agree.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One letter with its time: the logged-in user's own on the right, the other user's on the left.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {

    @BindView(R.id.item)
    LinearLayout itemV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.content)
    TextView contentV;

    public LetterChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_letter_item, null));
    }

    @Override
    public void bindView(LetterChatBean data) {
        // Example: with logged-in id 7, a letter from user 7 sits on the right on the link colour
        // with white text. A letter from user 9 sits on the left on white with dark grey text.
        boolean mine = data.getUser_id() == Ioc.get(UserPreference.class).getUserId();
        itemV.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        contentV.setBackgroundResource(mine ? R.color.link : R.color.white);
        contentV.setTextColor(context.getResources().getColor(mine ? R.color.white : R.color.grey_dark));
        timeV.setText(data.getCreate_time());
        contentV.setText(data.getContent());
    }
}
