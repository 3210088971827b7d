package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * One user of the member lists: the user row, and when last seen or registered.
 */
public class NearByUserInfo extends LabelSearchUserItem {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
