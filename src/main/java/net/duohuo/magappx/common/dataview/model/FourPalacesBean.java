package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.core.util.LogUtil;

/**
 * Up to four items with pictures, under an optional title and "more" link.
 */
public class FourPalacesBean extends TitleBlock {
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

    public static class ItemsBean {
        private String title;
        private String link;
        private List<PicsArrBean> pics_arr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        /**
         * Counts a showing (true) or a tap (false) of the item for the statistics service, which
         * is not part of this build: the event goes to the log.
         */
        public void uploadUmengEvent(boolean show) {
            LogUtil.i("umeng", (show ? "show " : "click ") + link);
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
