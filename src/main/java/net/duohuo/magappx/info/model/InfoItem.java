package net.duohuo.magappx.info.model;

/**
 * One info of a category's list. The list's answer itself reads as an InfoItem too, for the
 * category's name.
 */
public class InfoItem {
    private String title;
    private String pic;
    private String link;
    private String time;
    private String catName;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
