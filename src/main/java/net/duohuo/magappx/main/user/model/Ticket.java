package net.duohuo.magappx.main.user.model;

/**
 * A card or coupon of the user (a used one, a coupon to pick, a record of a merchant card); a
 * membership Card adds its link.
 */
public class Ticket {
    private String id;
    private String title;
    private String des;
    private String pic;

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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
