/*
 * Holds a block of recommended topics as read from the server. TitleBlock gives the title row, and
 * each topic adds a name and a cover picture to LinkedItem's link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Recommended topics of the circles in circle_ids, under an optional title and "more" link.
 */
public class RecommendTopicItem extends TitleBlock {
    private String top_blank;
    /**
     * Kept as the single String that was sent, not split into separate ids; any splitting is left
     * to the reader.
     */
    private String circle_ids;
    private List<ItemsBean> items;

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public String getCircle_ids() {
        return circle_ids;
    }

    public void setCircle_ids(String circle_ids) {
        this.circle_ids = circle_ids;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A tap on a topic opens the link it inherits from LinkedItem.
     */
    public static class ItemsBean extends LinkedItem {
        private String name;
        private String cover_pic_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover_pic_url() {
            return cover_pic_url;
        }

        public void setCover_pic_url(String cover_pic_url) {
            this.cover_pic_url = cover_pic_url;
        }
    }
}
