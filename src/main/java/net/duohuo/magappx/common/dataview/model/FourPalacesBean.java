/*
 * Holds a block of picture entries as read from the server. The title row fields come from
 * TitleBlock, and each entry's link and counting come from LinkedItem. Nothing here limits the
 * list to four entries.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Up to four items with pictures, under an optional title and "more" link.
 */
public class FourPalacesBean extends TitleBlock {
    /**
     * An int here, while the other blocks keep top_blank as a String; a missing value reads as 0.
     */
    private int top_blank;
    private List<ItemsBean> items;

    public int getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(int top_blank) {
        this.top_blank = top_blank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean extends LinkedItem {
        private String title;
        /**
         * Each entry may carry several pictures, each given only by its url.
         */
        private List<PicsArrBean> pics_arr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        public static class PicsArrBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
