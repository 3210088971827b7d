package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "infoWaterfallList" fragment route opens.
 */
public class InforStaggeredFragment extends Fragment {
}
