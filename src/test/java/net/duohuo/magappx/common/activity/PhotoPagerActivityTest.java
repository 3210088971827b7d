/*
 * Drives PhotoPagerActivity the way a forum item opens it: a list of picture URLs plus the index
 * that was tapped. open() merges the caller's extras into the intent and then sets the pictures
 * and the start index. tap() clicks a view and idles the main looper so work posted by the click
 * runs before the asserts. The tests cover the page counter and saving, liking, commenting,
 * sharing and opening the poster's home, and folding the bottom row and toggling the menu.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PhotoPagerActivityTest extends AppTestCase {
    /**
     * The JSON sets the applaud endpoints and key, with applaudValue "1" so the like acts on
     * content 1. applaudCount 1 and commentCount 2 are the starting numbers the tests read back.
     */
    static final String INFO = "{\"applaudAddUrl\":\"https://app.site.example/mag/info/v1/pics/contentAddApplaud\","
            + "\"applaudCancelUrl\":\"https://app.site.example/mag/info/v1/pics/contentCancelApplaud\","
            + "\"applaudKey\":\"content_id\",\"applaudValue\":\"1\",\"applaudCount\":1,\"commentCount\":2}";

    /**
     * Opens the pager the way a forum item does: the pictures and the index tapped.
     */
    PhotoPagerActivity open(Intent extras) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The caller's extras go in first, so the pics and index set next replace any extras of
        // the same name.
        Intent intent = new Intent(host, PhotoPagerActivity.class).putExtras(extras);
        intent.putExtra("pics", new String[]{"https://app.example/common/pic/1.png", "https://app.example/pic/2.png", "https://app.example/pic/3.png"});
        // Index 1 is the second picture, so the one-based counter reads "2" with "/3" for three
        // pictures.
        intent.putExtra("index", 1);
        return Robolectric.buildActivity(PhotoPagerActivity.class, intent).setup().get();
    }

    void tap(View view) {
        view.performClick();
        // Without idling, work the click posts to the main looper would not have run by the next
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipesFromTheTappedPictureAndSavesIt() {
        PhotoPagerActivity pager = open(new Intent());
        assertEquals("2", pager.countV.getText().toString());
        assertEquals("/3", pager.countsV.getText().toString());
        // With no info extra, the bottom layout stays hidden.
        assertEquals(View.GONE, pager.bottomLayoutV.getVisibility());
        // Paging to item 0 must update the counter to "1".
        pager.mViewPager.setCurrentItem(0);
        assertEquals("1", pager.countV.getText().toString());

        tap(pager.saveV);
        // The save runs with the progress bar shown; the bar going GONE marks the save as done,
        // whether it worked or failed.
        waitFor(() -> pager.progressBar.getVisibility() == View.GONE);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已保存到"));
        // The toast ends with the saved path, and the file at that path must not be empty.
        assertTrue(new File(toast.substring("图片已保存到".length())).length() > 0);

        // Picture 1 is expected to fail to save, ending with the "保存失败" toast.
        pager.mViewPager.setCurrentItem(1);
        tap(pager.saveV);
        waitFor(() -> pager.progressBar.getVisibility() == View.GONE);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likesCommentsSharesAndOpensThePoster() throws Exception {
        loginAs(1);
        PhotoPagerActivity pager = open(new Intent().putExtra("info", INFO).putExtra("user_id", "2")
                .putExtra("user_name", "bob").putExtra("link", "https://app.example/pics/1"));
        assertEquals("2", pager.commentNumV.getText().toString());
        // Liking raises the count from 1 to 2 and adds a row to common_content_applauds; the
        // second tap takes both back to 1.
        tap(pager.findViewById(R.id.thumbs_up_box));
        waitFor(() -> "2".contentEquals(pager.thumbsUpNum.getText()));
        assertEquals(2, server.data.getJSONArray("common_content_applauds").size());
        tap(pager.findViewById(R.id.thumbs_up_box));
        waitFor(() -> "1".contentEquals(pager.thumbsUpNum.getText()));
        assertEquals(1, server.data.getJSONArray("common_content_applauds").size());

        tap(pager.findViewById(R.id.comment_box));
        // The comment box opens the link extra as the url.
        assertEquals("https://app.example/pics/1", shadowOf(pager).getNextStartedActivity().getStringExtra("url"));
        tap(pager.findViewById(R.id.share_box));
        // The started intent wraps the real share intent under EXTRA_INTENT, as a chooser does;
        // the link travels as its text.
        Intent share = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.example/pics/1", share.getStringExtra(Intent.EXTRA_TEXT));
        tap(pager.findViewById(R.id.head_box));
        Intent home = shadowOf(pager).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The user_id extra "2" is passed on to UserHomeActivity as userId.
        assertEquals("2", home.getStringExtra("userId"));
    }

    @Test
    public void shrinkFoldsTheRowAndTheBoxesToggleTheMenu() {
        PhotoPagerActivity pager = open(new Intent().putExtra("info", INFO));
        // Each shrink tap flips the bottom box between GONE and VISIBLE.
        tap(pager.shrinkV);
        assertEquals(View.GONE, pager.bottomBoxV.getVisibility());
        tap(pager.shrinkV);
        assertEquals(View.VISIBLE, pager.bottomBoxV.getVisibility());
        // A tap on the title box hides the menu, and a tap on the bottom box shows it again.
        tap(pager.titleBoxV);
        assertEquals(View.GONE, pager.menuBoxV.getVisibility());
        tap(pager.bottomBoxV);
        assertEquals(View.VISIBLE, pager.menuBoxV.getVisibility());
        // The navigator action closes the pager.
        tap(pager.findViewById(R.id.navi_action));
        assertTrue(pager.isFinishing());
    }
}
