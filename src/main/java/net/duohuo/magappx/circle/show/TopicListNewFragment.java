package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "topiclistnew" fragment route opens.
 */
public class TopicListNewFragment extends Fragment {
}
