package net.duohuo.magappx.circle.circle;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "groupTree" fragment route opens.
 */
public class CircleFragmentTree extends Fragment {
}
