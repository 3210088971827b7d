package net.duohuo.magappx.common.dataview.model;

import net.duohuo.core.util.LogUtil;

/**
 * One entry of a list item from the server: where a tap on it leads, and its counting.
 */
public class LinkedItem {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Counts a showing (true) or a tap (false) of the item for the statistics service, which
     * is not part of this build: the event goes to the log.
     */
    public void uploadUmengEvent(boolean show) {
        LogUtil.i("umeng", (show ? "show " : "click ") + link);
    }
}
