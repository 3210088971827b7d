/*
 * Holds the fields that SharePopWindow.collect posts for a collect: title, pic, link, value and
 * user_id, each sent under its own name. It is filled through setters and read back unchanged.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * What a collect keeps: the content's title, picture and link, its id and its author.
 */
public class Collect {
    private String title;
    private String pic;
    private String link;
    /**
     * Sent as "value"; unlike pic, it is posted as it is even when null.
     */
    private String value;
    private String userId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
