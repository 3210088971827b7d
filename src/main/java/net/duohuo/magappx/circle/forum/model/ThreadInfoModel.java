package net.duohuo.magappx.circle.forum.model;

/**
 * A forum's detail: its name, icon, description and counts, and whether the user joined it.
 */
public class ThreadInfoModel {
    public String name;
    public String icon;
    public String des;
    public int threadCount;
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
