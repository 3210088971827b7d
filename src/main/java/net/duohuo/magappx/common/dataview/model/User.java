package net.duohuo.magappx.common.dataview.model;

/**
 * A user as a name line shows it: the name and the level badge's picture.
 */
public class User {
    private String name;
    private String level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
