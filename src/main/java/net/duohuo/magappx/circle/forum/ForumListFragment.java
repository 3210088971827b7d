package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "forumList" fragment route opens.
 */
public class ForumListFragment extends Fragment {
}
