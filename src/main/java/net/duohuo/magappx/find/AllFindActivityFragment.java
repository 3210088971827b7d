package net.duohuo.magappx.find;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "activitylist" fragment route opens.
 */
public class AllFindActivityFragment extends Fragment {
}
