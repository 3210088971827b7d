/*
 * Holds one friend application as plain fields with getters and setters. friend_id is the value
 * ChatApplicationDataView posts when the application is agreed or refused, and head, name and
 * content fill its row.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One friend application to the logged-in user: who sent it and what they wrote.
 */
public class ChatApplicationBean {
    private String friend_id;
    private String name;
    private String head;
    private String content;

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
