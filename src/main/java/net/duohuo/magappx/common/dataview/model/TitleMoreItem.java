package net.duohuo.magappx.common.dataview.model;

/**
 * The title row above a list item: its title, the "more" link, which of the two show, and
 * whether a line divides the row from the item.
 */
public class TitleMoreItem {
    private String title;
    private String moreLink;
    private boolean moreShow;
    private boolean titleShow;
    private boolean lineShow;

    public TitleMoreItem(String title, String moreLink, boolean moreShow, boolean titleShow, boolean lineShow) {
        this.title = title;
        this.moreLink = moreLink;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.lineShow = lineShow;
    }

    public String getTitle() {
        return title;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public boolean isMoreShow() {
        return moreShow;
    }

    public boolean isTitleShow() {
        return titleShow;
    }

    public boolean isLineShow() {
        return lineShow;
    }
}
