package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "showList" fragment route opens.
 */
public class ShowFragment extends Fragment {
}
