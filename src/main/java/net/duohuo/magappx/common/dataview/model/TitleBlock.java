package net.duohuo.magappx.common.dataview.model;

/**
 * The title row that a list item from the server carries: its title, the "more" link, and
 * which of the two show.
 */
public class TitleBlock {
    private String title;
    private boolean title_show;
    private boolean more_show;
    private String more_link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public void setTitle_show(boolean title_show) {
        this.title_show = title_show;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public void setMore_show(boolean more_show) {
        this.more_show = more_show;
    }

    public String getMore_link() {
        return more_link;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }
}
