package net.duohuo.magappx.picspecial.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "galleryAlbumList" fragment route opens.
 */
public class GalleryAlbumListFragment extends Fragment {
}
