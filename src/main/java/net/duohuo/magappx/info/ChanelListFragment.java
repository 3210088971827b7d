package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "channelList" fragment route opens.
 */
public class ChanelListFragment extends Fragment {
}
