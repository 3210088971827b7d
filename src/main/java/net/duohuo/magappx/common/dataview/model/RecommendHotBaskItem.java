/*
 * Holds a block of user posts as read from the server. The title row fields come from TitleBlock.
 * Each post adds an id, an optional video address, the viewer's applause flag, the poster and the
 * thumbnails to LinkedItem's link. Every value is stored and returned unchanged, and nothing here
 * chooses between picture and video.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A row of shows (pictures or videos) that users posted, under an optional title and "more" link.
 */
public class RecommendHotBaskItem extends TitleBlock {
    /**
     * A String, as in the other blocks except FourPalacesBean; any parsing is left to the reader.
     */
    private String top_blank;
    private List<ItemsBean> items;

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

    public static class ItemsBean extends LinkedItem {
        private String id;
        /**
         * Stays null unless the data sets it.
         */
        private String video_url;
        /**
         * Only a flag; no applause count comes with a post.
         */
        private boolean is_applaud;
        private UserBean user;
        private List<PicsArrBean> pics_arr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public boolean isIs_applaud() {
            return is_applaud;
        }

        public void setIs_applaud(boolean is_applaud) {
            this.is_applaud = is_applaud;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        /**
         * Carries only the poster's name, with no id or picture.
         */
        public static class UserBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class PicsArrBean {
            /**
             * Only tburl is kept for each picture, with no size alongside it.
             */
            private String tburl;

            public String getTburl() {
                return tburl;
            }

            public void setTburl(String tburl) {
                this.tburl = tburl;
            }
        }
    }
}
