package net.duohuo.magappx.circle.circle.model;

/**
 * A child board of a forum: its name, icon, description and link.
 */
public class CircleSortItem {
    public String name;
    public String icon;
    public String des;
    public String link;
}
