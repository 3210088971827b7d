package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "message" fragment route opens.
 */
public class MessageFromIconFragment extends Fragment {
}
