package net.duohuo.magappx.picspecial.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "galleryColumn" fragment route opens.
 */
public class GalleryColumnFragment extends Fragment {
}
