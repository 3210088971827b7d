/*
 * Replacement for the LRecyclerView library (no served package): see README. The view above the
 * list that shows a refresh is running.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    void onRefreshing();

    void refreshComplete();
}
