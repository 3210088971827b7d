package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * One circle in a list: its icon, name and description, whether the user joined it, and what is
 * new in it since the user last looked.
 */
public class CircleItem {
    private int id;
    private String name;
    private String iconSmall;
    private String simpledes;
    private String link;
    /**
     * All contents ever posted; the difference to the count seen last makes updateCount.
     */
    private int totalcount;
    private int updateCount;
    private boolean hasNewMsg;
    public boolean joined;
    private List<NewContent> list;

    /**
     * A new content of the circle, as its title flips by.
     */
    public static class NewContent {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public boolean isjoined() {
        return joined;
    }

    public List<NewContent> getList() {
        return list;
    }

    public void setList(List<NewContent> list) {
        this.list = list;
    }
}
