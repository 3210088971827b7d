package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "videoColumnCardList" fragment route opens.
 */
public class VideoDoubleColumnFragment extends Fragment {
}
