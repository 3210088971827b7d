package net.duohuo.magappx.circle.show;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "showMultiplelist" fragment route opens.
 */
public class ShowMultipleFragment extends Fragment {
}
