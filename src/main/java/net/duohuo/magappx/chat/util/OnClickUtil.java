package net.duohuo.magappx.chat.util;

/**
 * Drops a second tap that comes too soon after the first.
 */
public class OnClickUtil {
    static long lastClick;

    /**
     * True when the last tap was less than 500 ms ago.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }
}
