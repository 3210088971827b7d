package net.duohuo.magappx.info.model;

/**
 * A top item of an info list, shown in the list's header.
 */
public class InfoHeadItem {
    private String title;
    private String pic;
    private String link;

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
}
