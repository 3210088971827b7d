/*
 * Plain holder of one user for FansShowDataView. head and name fill the row, and user_id opens the
 * user's home on a tap.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One user in a fans or follows list.
 */
public class FansData {
    private String user_id;
    private String name;
    private String head;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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
}
