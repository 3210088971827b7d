package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "videoColumn" fragment route opens.
 */
public class VideoContainerFragment extends Fragment {
}
