/*
 * A bean for one merchant in a list, with a getter and a setter for each field. Its nested Tags
 * type also serves BusinessHome.tags. BusinessHomeDataView reads each tag's name and colour to
 * build the tag chips.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * One merchant of a list: avatar, name, description, tags, address, distance and likes, and the
 * user whose business home it has.
 */
public class AllMerchantBean {
    private String userId;
    private String head;
    private String name;
    private String des;
    /**
     * May be null, as with the other fields the server leaves out.
     */
    private List<Tags> tags;
    private String shopAddress;
    /**
     * A plain int like count, 0 when absent.
     */
    private int click;
    private String distance;
    private String openBusinessHome;

    /**
     * A tag chip, in its colour ("#RRGGBB") or the default one.
     */
    public static class Tags {
        private String name;
        /**
         * BusinessHomeDataView leaves a null or empty value alone. It passes any other value to
         * Color.parseColor, which throws if it cannot parse it.
         */
        private String color;

        public String getName() {
            return name;
        }

        /**
         * Plain setters such as this one give a JSON parser a way to fill the fields.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public void setOpenBusinessHome(String openBusinessHome) {
        this.openBusinessHome = openBusinessHome;
    }
}
