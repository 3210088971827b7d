package net.duohuo.magappx.common.view;

/**
 * Something whose tap scrolls a screen to its top, through the callback it is given.
 */
public interface ScrollToTopHelper {
    void setScollerToTopCallback(ScollerTopCallback scollerTopCallback);
}
