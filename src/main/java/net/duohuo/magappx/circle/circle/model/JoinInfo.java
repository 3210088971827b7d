package net.duohuo.magappx.circle.circle.model;

/**
 * Whether the user joined a circle, and the circle's type (1 forum, 4 show), for the join bar.
 */
public class JoinInfo {
    public boolean joined;
    public String circleId;
    public int type;

    public JoinInfo(boolean joined, String circleId, int type) {
        this.joined = joined;
        this.circleId = circleId;
        this.type = type;
    }
}
