package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

/**
 * The screen part that the "userPhotoAlbum" fragment route opens.
 */
public class UserPhotoAlbumFragment extends Fragment {
}
