package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

/**
 * What the comment bar at the bottom of a page shows: the applaud state with the urls that toggle
 * it (posted with applaudKey=applaudValue), the counts, and the url a comment is posted to. A
 * non-empty commentText means comments are closed and says why.
 */
public class CommentInfo {
    public boolean isApplaud;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public String commentUrl;
    public boolean showPage;
    public JSONObject redPacket;
    int applaudCount;
    int commentCount;
    String commentText;
    boolean showApplaud = true;

    public boolean isApplaud() {
        return isApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public boolean isShowApplaud() {
        return showApplaud;
    }

    public void setShowApplaud(boolean showApplaud) {
        this.showApplaud = showApplaud;
    }
}
