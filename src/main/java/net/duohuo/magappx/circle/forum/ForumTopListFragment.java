package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "stickyList" fragment route opens.
 */
public class ForumTopListFragment extends Fragment {
}
