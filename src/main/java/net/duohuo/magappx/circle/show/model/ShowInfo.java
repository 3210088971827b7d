package net.duohuo.magappx.circle.show.model;

/**
 * A show circle's detail: its name, icon, description and counts, and whether the user joined it.
 */
public class ShowInfo {
    public String name;
    public String icon;
    public String des;
    public int contentCount;
    public int fansCount;
    public boolean joined;
    boolean business;

    public boolean isjoined() {
        return joined;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
