package net.duohuo.magappx.main.user.model;

/**
 * One user that carries the tag; the user lists (blacklist, member lists) send their users in this
 * row too.
 */
public class LabelSearchUserItem {
    private String userId;
    private String name;
    private String head;
    private String des;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
