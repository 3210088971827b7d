package net.duohuo.magappx.chat.bean;

/**
 * One user that the user and they follow each other. With userTop true (and id -1) it is the row
 * that stands in for an empty list.
 */
public class ConcernedUsers {
    private int id;
    private String name;
    private String head;
    private boolean userTop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
