package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "friendTimeline" fragment route opens.
 */
public class FriendDynamicFragment extends Fragment {
}
