package net.duohuo.magappx.common.view;

/**
 * Scrolls a screen's content back to its top.
 */
public interface ScollerTopCallback {
    void scrollToTop();
}
