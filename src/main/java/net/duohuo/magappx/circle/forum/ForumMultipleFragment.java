package net.duohuo.magappx.circle.forum;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "forumMultiplelist" fragment route opens.
 */
public class ForumMultipleFragment extends Fragment {
}
