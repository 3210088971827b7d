package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "forumThreadList" fragment route opens.
 */
public class ForumStyleListFragment extends Fragment {
}
