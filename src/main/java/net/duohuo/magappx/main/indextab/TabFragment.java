package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

import net.duohuo.magappx.MagRecycleAdapter;

/**
 * A page of the home tabs. A page that shows a paged list gives its adapter, so the tab can
 * refresh it.
 */
public class TabFragment extends Fragment {

    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }
}
