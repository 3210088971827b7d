/*
 * Holds a picture block as read from the server: a list of entries, each with an image address and
 * the link a tap opens.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of pictures, each opening its link.
 */
public class CombPicItem {
    /**
     * Stays null until setItems is called, so a reader must check it before iterating.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String pic;
        private String link;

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
}
