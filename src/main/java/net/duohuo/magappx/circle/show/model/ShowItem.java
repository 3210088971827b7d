package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * One show: its author, text, pictures or video, place, circle, goods, likes, first comments and
 * the comment picked as the best ("divine").
 */
public class ShowItem {
    public String id;
    public String link;
    public String title;
    public String content;
    public String createTime;
    public String userId;
    public String userName;
    public String userHead;
    public boolean isAttention;
    public List<Pic> pics;
    public String videoUrl;
    public String videoCover;
    public String location;
    public double latitude;
    public double longitude;
    public String circleId;
    public String circleName;
    public String circleLink;
    public int click;
    public int applaudCount;
    public boolean isApplaud;
    public int commentCount;
    public List<Comment> comments;
    public Goods goods;
    public Divine divine;

    /**
     * A comment as the item lists it: who wrote it and what.
     */
    public static class Comment {
        public String userName;
        public String content;
    }

    /**
     * Goods the show recommends, with the link that buys them.
     */
    public static class Goods {
        public String title;
        public String pic;
        public String price;
        public int likeNum;
        public String link;
    }

    /**
     * The best comment, shown under the show with its own pictures or video and likes.
     */
    public static class Divine {
        public String id;
        public String userId;
        public String userName;
        public String userHead;
        public String content;
        public List<Pic> pics;
        public String videoUrl;
        public String videoCover;
        public int applaudCount;
        public boolean isApplaud;
    }
}
