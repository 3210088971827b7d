/*
 * Plain holder of one letter for LetterChatDataView. user_id is compared with the logged-in user's
 * id to pick the side, and create_time is shown exactly as the text it holds.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One letter between two users: who wrote it, what, and when.
 */
public class LetterChatBean {
    private int user_id;
    private String content;
    private String create_time;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
