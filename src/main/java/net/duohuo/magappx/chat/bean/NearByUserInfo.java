package net.duohuo.magappx.chat.bean;

/**
 * One user of the member lists: who, and when last seen or registered.
 */
public class NearByUserInfo {
    private String userId;
    private String name;
    private String head;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
