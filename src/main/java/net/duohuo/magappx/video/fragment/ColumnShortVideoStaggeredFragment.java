package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "videoColumnWaterfallList" fragment route opens.
 */
public class ColumnShortVideoStaggeredFragment extends Fragment {
}
