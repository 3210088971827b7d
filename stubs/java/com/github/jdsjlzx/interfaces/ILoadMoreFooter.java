/*
 * Replacement for the LRecyclerView library (no served package): see README. The view below the
 * list that shows whether the next page is loading or all is shown.
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    void onLoading();

    void onComplete();

    void setNoMore(boolean noMore);
}
