package net.duohuo.magappx.circle.circle.model;

/**
 * One entry of the quick post menu: its name, icon and the link that starts the post.
 */
public class CirclePostItem {
    private String name;
    private String iconUrl;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
