package net.duohuo.magappx.main.user.dataview;

import android.content.Context;

/**
 * One reply of the user under the title of the thread it answers, in the row of a post; a tap
 * opens the thread.
 */
public class ReplyDataView extends FriendDynamicDataView {
    public ReplyDataView(Context context) {
        super(context);
    }
}
