/*
 * Holds a block of icon entries as read from the server. The title row fields come from
 * TitleBlock, and each entry adds a picture, a title and a description to LinkedItem's link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Two icons with a title and a description each, under an optional title and "more" link.
 */
public class IconTextItem extends TitleBlock {
    /**
     * A plain flag stored as given, false unless the data sets it.
     */
    private boolean show;
    /**
     * Kept as a String, unlike FourPalacesBean's int, so any parsing is left to whoever reads it.
     */
    private String top_blank;
    private List<ItemsBean> items;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Each entry's tap target and counting come from LinkedItem; only the shown texts and picture
     * are its own.
     */
    public static class ItemsBean extends LinkedItem {
        private String pic;
        private String title;
        private String des;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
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
    }
}
