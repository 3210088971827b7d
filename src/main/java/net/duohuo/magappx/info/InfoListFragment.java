package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "infolist" fragment route opens.
 */
public class InfoListFragment extends Fragment {
}
