/*
 * Holds one forum thread as plain fields, each with a getter and a setter, plus a nested picture
 * record and one derived title. Everything is read and written through the accessors.
 * getTitleSpannable is the only member that computes anything: it passes the stored title to
 * TextFaceUtil.parseFaceLink on each call and keeps no result. The counts differ in type: the
 * click count is kept as a String exactly as given, while the applaud count is an int.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * One thread of a forum list: its author, title, text, pictures, counts and link.
 */
public class ForumDataItem {
    private String id;
    private String userId;
    private String userName;
    private String userHead;
    private String group_ico_src;
    private String lastpost;
    private String title;
    private String content;
    private String click;
    private String link;
    private int applaudCount;
    private boolean isApplaud;
    /**
     * Pictures in list order. setPics stores the given list reference as is, and the field stays
     * null until it is set.
     */
    private List<PicsData> pics;

    /**
     * One picture of the thread, by its thumbnail address.
     */
    public static class PicsData {
        private String tburl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }
    }

    /**
     * Computed again on every call from the current title, so a later setTitle shows in the next
     * call; nothing is cached.
     */
    public CharSequence getTitleSpannable() {
        return TextFaceUtil.parseFaceLink(title);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    /**
     * Pairs with isApplaud(); the boolean field keeps the is- prefix while the accessors drop it.
     */
    public void setApplaud(boolean applaud) {
        isApplaud = applaud;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }
}
