package net.duohuo.magappx.circle.circle.model;

/**
 * Kept on the device for each circle the user opened: the content count seen then.
 */
public class CircleUpdateCount {
    public String catid;
    public int count;
}
