package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "videoHome" fragment route opens.
 */
public class VideoGridFragment extends Fragment {
}
