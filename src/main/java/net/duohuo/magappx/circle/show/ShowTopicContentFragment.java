package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "topicContentList" fragment route opens.
 */
public class ShowTopicContentFragment extends Fragment {
}
