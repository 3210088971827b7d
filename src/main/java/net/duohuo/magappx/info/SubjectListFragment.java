package net.duohuo.magappx.info;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "subjectlist" fragment route opens.
 */
public class SubjectListFragment extends Fragment {
}
