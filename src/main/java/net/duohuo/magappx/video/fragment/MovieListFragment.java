package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "videoColumnList" fragment route opens.
 */
public class MovieListFragment extends Fragment {
}
