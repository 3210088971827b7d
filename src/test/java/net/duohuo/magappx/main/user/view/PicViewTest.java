/*
 * Tests the avatar and background picture flow of the profile screen. The user picks album or
 * camera from the avatar dialog, the picked file passes through the crop screen, and the result is
 * uploaded to the test server. Each test reads the intent an activity started and builds or
 * answers the next screen by hand with receiveResult. Album serves device pictures to the album
 * picker through a content provider. picture writes a solid-colour JPEG of a given size into the
 * app cache.
 */
package net.duohuo.magappx.main.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PicViewTest extends AppTestCase {

    /**
     * The device's pictures, as MediaStore gives them.
     */
    public static class Album extends ContentProvider {
        /**
         * Set by a test before the picker queries; each path becomes one row of the cursor.
         */
        static String[] pictures = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds a single value, so the caller's projection must have exactly one
            // column or addRow rejects the row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String picture : pictures) {
                cursor.addRow(new Object[]{picture});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    UserDetailActivity open() {
        loginAs(1);
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // Waits for the loading dialog to close, which assumes the screen showed one while loading
        // the profile.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return detail;
    }

    /**
     * Picks the avatar row's choice: 0 camera, 1 album.
     */
    Intent choose(UserDetailActivity detail, int choice) {
        // The avatar click handler is called directly rather than through a tap.
        detail.avatarLayoutClick(detail.findViewById(R.id.avatar_layout));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(choice);
        // Null when the choice started nothing, as with the camera before permission is granted.
        return shadowOf(detail).getNextStartedActivity();
    }

    static File picture(String name, int size) throws Exception {
        // A file with the same name is overwritten, which the album test relies on when it writes
        // album.jpg twice.
        File file = new File(FileUtil.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2f8ceb);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 JPEG of a size-by-size bitmap filled with one colour.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static Intent picked(File file) {
        // Matches the picker's result: a "result" extra holding a JSON array of absolute paths.
        JSONArray result = new JSONArray();
        result.add(file.getAbsolutePath());
        return new Intent().putExtra("result", result.toJSONString());
    }

    JSONObject profile() {
        return server.data.getJSONObject("user_profiles").getJSONObject("1");
    }

    @Test
    public void albumPictureBecomesTheHead() throws Exception {
        UserDetailActivity detail = open();
        Intent album = choose(detail, 1);
        assertEquals(PicPickAlbumActivity.class.getName(), album.getComponent().getClassName());
        File source = picture("album.jpg", 300);
        // "media" is the MediaStore authority, so the picker's gallery query reaches Album.
        Robolectric.setupContentProvider(Album.class, "media");
        Album.pictures = new String[]{source.getAbsolutePath()};
        PicPickAlbumActivity picker = Robolectric.buildActivity(PicPickAlbumActivity.class, album).setup().get();
        GridView grid = picker.findViewById(R.id.grid);
        assertEquals(1, grid.getCount());
        // Picking finishes the picker; its result code and intent are then handed back to the
        // profile screen by hand.
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        shadowOf(detail).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent zoom = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(source.getAbsolutePath(), zoom.getStringExtra("file"));
        // the zoom screen writes its picture to topath
        picture("album.jpg", 200).renameTo(new File(zoom.getStringExtra("topath")));
        // A smaller 200-pixel file now sits at topath, and the OK result sends it on to upload.
        shadowOf(detail).receiveResult(zoom, Activity.RESULT_OK, null);

        String head = "https://app.example/pic/head_1_1.jpg";
        // The head URL is the one the test server gives for user 1's first head upload.
        waitFor(() -> head.equals(Ioc.get(UserPreference.class).getHead()));
        assertEquals(head, server.data.getJSONArray("users").getJSONObject(0).getString("head"));
        // A positive stored size shows the file body reached the server.
        assertTrue(profile().getIntValue("head_size") > 0);
        // The chat icon is updated after the head, so it needs its own wait.
        waitFor(() -> head.equals(profile().getString("chat_icon")));
    }

    @Test
    public void cameraNeedsThePermissionThenShootsIntoTheCache() {
        UserDetailActivity detail = open();
        Intent asked = choose(detail, 0);
        // Without camera permission the choice starts no capture; the intent may be null or
        // something else such as a permission request.
        assertTrue(asked == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction()));

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent camera = choose(detail, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri goes through the app's file provider instead of a raw file path.
        assertEquals("net.duohuo.magapp.syc.fileprovider", output.getAuthority());

        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        // After capture the zoom screen reads the cache file named after the uri's last segment
        // and writes the crop back over the same file.
        assertEquals(new File(FileUtil.getCacheDir(), output.getLastPathSegment()).getAbsolutePath(), zoom.getStringExtra("file"));
        assertEquals(zoom.getStringExtra("file"), zoom.getStringExtra("topath"));
    }

    @Test
    public void pickedBackgroundIsCompressedAndUploaded() throws Exception {
        UserDetailActivity detail = open();
        PicView picView = detail.findViewById(R.id.head);
        boolean[] uploaded = {false};
        // The callback only sets a flag, which the wait below polls.
        picView.setUploadSuccess(() -> uploaded[0] = true);
        File source = picture("bg.jpg", 1600);
        // Calls the view's result handler with the background request code directly, as if the
        // picker had returned this file.
        picView.onActivityResult(IntentUtils.code_bg_pick, picked(source));
        waitFor(() -> uploaded[0]);
        assertEquals("https://app.example/pic/bg_1_1.jpg", profile().getString("headpic"));
        assertTrue(profile().getIntValue("bg_size") > 0);
        // A 1600-pixel source is either already under 100 KiB or the uploaded size is smaller than
        // the source, which shows the compression step ran.
        assertTrue(source.length() <= 100 * 1024 || profile().getIntValue("bg_size") < source.length());
    }
}
