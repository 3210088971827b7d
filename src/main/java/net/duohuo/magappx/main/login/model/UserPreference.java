package net.duohuo.magappx.main.login.model;

import android.content.Context;

import net.duohuo.core.db.Preference;

/**
 * The logged-in user, kept on the device; userId 0 means nobody is logged in.
 */
public class UserPreference extends Preference {
    public int userId;
    public String token;
    public String name;
    public String head;
    public String phone;
    /**
     * Who may see the home page, 1 to 5.
     */
    public int privacy;
    /**
     * Activity period shown to others.
     */
    public int role;
    /**
     * Whether others may start a chat without applying first.
     */
    public boolean chat;
    public boolean manage;

    public UserPreference(Context context) {
        super(context);
    }

    public int getUserId() {
        return userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
        commit();
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
        commit();
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
        commit();
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
        commit();
    }

    public boolean isManage() {
        return manage;
    }
}
