package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "forumColumn" fragment route opens.
 */
public class ForumColumnFragment extends Fragment {
}
