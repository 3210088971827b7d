/*
 * Replacement for the LRecyclerView library (no served package): see README. Told when the list
 * is pulled down to refresh.
 */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
