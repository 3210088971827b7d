/*
 * Walks ShowPostActivity through composing and posting a show against the fake server. open() logs
 * in and routes to the post screen with circle 1 and fixed coordinates. pick() drives each picker
 * the screen starts for a result and hands its result back. media() plants one file as the only
 * image or video the content resolver returns, and vote() fills the vote dialog. The main test
 * posts with every attachment and checks the stored record; the others cover refused input and the
 * confirmation shown on leaving.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShowPostActivityTest extends AppTestCase {

    ShowPostActivity open() {
        loginAs(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The scheme proxy starts the post screen from a throwaway host. The started intent is
        // replayed, so the activity gets the extras the route built.
        UrlSchemeProxy.showPost(host).circle_id(1).latitude(31.23).longitude(121.47).go();
        return Robolectric.buildActivity(ShowPostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps the button, opens the picker it started as the app would, taps the picker's first row
     * and hands the picker's result back.
     */
    void pick(ShowPostActivity activity, View button, int listId) throws Exception {
        click(button);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker class is read from the request's component, so one helper serves the at,
        // picture, video and topic pickers.
        Activity picker = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
        AdapterView<?> list = picker.findViewById(listId);
        // Waits until the list has data and a laid-out first child, since the click below needs a
        // real view.
        waitFor(() -> list.getCount() > 0 && list.getItemAtPosition(0) != null && list.getChildAt(0) != null);
        // performClick returns false when the row view has no click listener of its own. In that
        // case the tap is sent as an item click through the list instead.
        if (!list.getChildAt(0).performClick()) {
            list.performItemClick(list.getChildAt(0), 0, 0);
        }
        // The picker must have finished itself before its result is read.
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Puts a new file as the device's only picture or video (by the MediaStore uri), in place of
     * Robolectric's own media provider.
     */
    static File media(Uri uri, String name) throws Exception {
        // These three bytes are what the served video is later compared with.
        File file = File.createTempFile("show", name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        RoboCursor cursor = new RoboCursor();
        cursor.setResults(new Object[][]{{file.getPath()}});
        // Registering null for the media authority takes Robolectric's own media provider out of
        // the way. Queries on the uri then get the cursor set below, which holds one row with the
        // file path.
        ShadowContentResolver.registerProviderInternal("media", null);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(uri, cursor);
        return file;
    }

    static void vote(String options) {
        // The vote dialog's view is an EditText, with options entered one per line.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(options);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aShowWithAtFacePictureVideoTopicPlaceAndVoteIsPosted() throws Exception {
        ShowPostActivity activity = open();
        activity.contentV.setText("好吃");
        pick(activity, activity.findViewById(R.id.at), R.id.fans_listView);
        click(activity.findViewById(R.id.face));
        assertEquals(View.VISIBLE, activity.facelayout.getVisibility());
        click(activity.facelayout.getChildAt(0));
        // Both an image and a video are planted. The video file is kept for the byte comparison
        // after posting.
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ".jpg");
        File video = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ".mp4");
        pick(activity, activity.picselectV, R.id.grid);
        pick(activity, activity.findViewById(R.id.video_layout), R.id.grid);
        assertEquals(video.getPath(), activity.videoThumbnailV.getVideo());
        pick(activity, activity.topicLayoutV, R.id.listview);
        click(activity.findViewById(R.id.location));
        // The location button fills in the coordinates that open() passed.
        assertEquals("31.23,121.47", activity.locPlaceV.getText().toString());
        click(activity.voteV);
        // The blank line between the two options is dropped. Two options are counted, and the
        // stored vote is the two lines joined by one newline.
        vote("甜\n\n咸");
        assertEquals(View.VISIBLE, activity.votelayout.getVisibility());
        assertEquals("共2个选项", activity.votetipV.getText().toString());

        // Waits for the activity to finish after sending; the new show is then the first entry of
        // circle_shows on the server.
        click(activity.findViewById(R.id.navi_action_text));
        waitFor(activity::isFinishing);
        JSONObject show = server.data.getJSONArray("circle_shows").getJSONObject(0);
        // Content is the picked user's mention, then the tapped face, then the typed text.
        assertEquals("@bob 😀好吃", show.getString("content"));
        assertEquals("夜宵", show.getString("title"));
        assertEquals("甜\n咸", show.getString("vote"));
        assertEquals("31.23", show.getString("latitude"));
        assertEquals(1, show.getJSONArray("pics").size());
        assertEquals("showView?id=13", show.getString("link"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), show.getString("createTime"));
        // The video cover is the one uploaded picture.
        assertEquals(show.getJSONArray("pics").getJSONObject(0).getString("url"), show.getString("videoCover"));
        // The path of the returned video URL is fetched from the fake server's own address. Its
        // bytes must equal the planted file, which shows the file itself was uploaded.
        URL served = new URL(server.url() + new URL(show.getString("videoUrl")).getPath());
        assertArrayEquals(Files.readAllBytes(video.toPath()), served.openStream().readAllBytes());
        assertEquals("alice", show.getString("userName"));
    }

    @Test
    public void emptyShowsAndOneOptionVotesAreRefused() {
        ShowPostActivity activity = open();
        click(activity.findViewById(R.id.navi_action_text));
        // Sending with no content is refused with a toast before anything reaches the server.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        click(activity.voteV);
        // A single option is refused and the vote layout stays hidden.
        vote("只有一个");
        assertEquals("至少需要两个选项", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.votelayout.getVisibility());
        // Neither refusal posts anything: the server still holds its twelve shows.
        assertEquals(12, server.data.getJSONArray("circle_shows").size());
    }

    @Test
    public void leavingWithTextAsksFirst() {
        ShowPostActivity activity = open();
        activity.contentV.setText("草稿");
        // The counter starts with the typed length, 2, before the slash.
        assertTrue(activity.showToastV.getText().toString().startsWith("2/"));
        // With text present, back only opens a dialog. The activity finishes once the positive
        // button is pressed.
        click(activity.findViewById(R.id.navi_back));
        assertEquals(false, activity.isFinishing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
