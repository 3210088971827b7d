/*
 * Carries one comment as read from the server. Every value is set from outside and returned
 * unchanged, with no checks and nothing derived. The counts are stored apart from what they
 * describe. lzl_count can exceed lzl's size when only the first replies are sent, and nothing here
 * keeps applaud_count in step with is_applaud.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A comment on a content: its writer, words and time, its applauds, the comment it replies to
 * (reply_name, reply_content), the first replies under it (lzl, of lzl_count in all) and the link
 * of its detail.
 */
public class CommentItem {
    /**
     * The comment's own id; content_id is the id of the content it belongs to.
     */
    private String id;
    private String content_id;
    /**
     * Unlike the other ids this one is an int, so a missing value reads as 0.
     */
    private int user_id;
    private String user_name;
    private String user_head;
    private String cert_des;
    private boolean is_divinity;
    private String content;
    private String time;
    /**
     * applaud_count and is_applaud are independent, so code that toggles the applause must update
     * both.
     */
    private int applaud_count;
    private boolean is_applaud;
    /**
     * reply_name and reply_content stay null unless the data sets them, as for a comment that
     * answers no other.
     */
    private String reply_name;
    private String reply_content;
    /**
     * Only the replies that were sent along, which may be fewer than lzl_count; null when none
     * were set.
     */
    private List<LzlBean> lzl;
    /**
     * Total number of replies. Subtracting lzl's size gives the replies not sent, e.g. 2 in lzl
     * with lzl_count 5 leaves 3.
     */
    private int lzl_count;
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getCert_des() {
        return cert_des;
    }

    public void setCert_des(String cert_des) {
        this.cert_des = cert_des;
    }

    public boolean isIs_divinity() {
        return is_divinity;
    }

    public void setIs_divinity(boolean is_divinity) {
        this.is_divinity = is_divinity;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }

    public boolean isIs_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public String getReply_name() {
        return reply_name;
    }

    public void setReply_name(String reply_name) {
        this.reply_name = reply_name;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public List<LzlBean> getLzl() {
        return lzl;
    }

    public void setLzl(List<LzlBean> lzl) {
        this.lzl = lzl;
    }

    public int getLzl_count() {
        return lzl_count;
    }

    public void setLzl_count(int lzl_count) {
        this.lzl_count = lzl_count;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * One reply in lzl, holding only the replier's name and words, with no id or link of its own.
     */
    public static class LzlBean {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
