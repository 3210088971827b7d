package net.duohuo.core.util;

import java.util.List;

/**
 * List helpers that tolerate null.
 */
public class ListUtil {

    /**
     * Appends from to to; a null list on either side adds nothing.
     */
    public static <T> void addAll(List<T> to, List<? extends T> from) {
        if (to != null && from != null) {
            to.addAll(from);
        }
    }
}
