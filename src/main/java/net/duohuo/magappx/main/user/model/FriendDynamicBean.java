/*
 * Holds one post as plain text fields with getters and setters. FriendDynamicDataView shows the
 * title, content and time in its row and opens link on a tap.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One forum post of the user.
 */
public class FriendDynamicBean {
    private String id;
    private String title;
    private String content;
    private String time;
    /**
     * The address that a tap on the post's row opens through UrlScheme.toUrl.
     */
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
