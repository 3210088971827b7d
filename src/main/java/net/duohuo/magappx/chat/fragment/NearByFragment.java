package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "nearby" fragment route opens.
 */
public class NearByFragment extends Fragment {
}
