/*
 * Loads circle 1's twelve shows through MagRecycleAdapter and binds the first one to the show row
 * or the detail head. Tests check text folding and the first five comments, and likes on the show
 * and on its best comment going to the server. They also check the best comment's pictures and
 * author link, and following the author from the detail head. The last two tests check how the two
 * comment header views report sort choices through CommentChoiceCallback.
 */
package net.duohuo.magappx.circle.show.dataview;

import static net.duohuo.magappx.circle.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.DataViewUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShowItemDataViewTest extends AppTestCase {
    Activity host;
    MagRecycleAdapter shows;

    @Before
    public void loadShows() {
        loginAs(1);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        shows = new MagRecycleAdapter(host, API.Show.contentNewv3);
        shows.param("circle_id", 1);
        shows.refresh();
        waitFor(() -> shows.getItemCount() == 12);
    }

    /**
     * Creates the row from its "show" type name through DataViewUtil and binds the raw JSON value
     * of the first show.
     */
    ShowItemDataView first() {
        ShowItemDataView view = (ShowItemDataView) DataViewUtil.create(host, "show");
        DataViewUtil.bind(view, shows.getValues().get(0));
        host.setContentView(view.getRootView());
        return view;
    }

    @Test
    public void aLongTextFoldsAndTheFirstFiveCommentsShow() {
        ShowItemDataView view = first();
        // Folded, the text is 103 characters; expanded, it is 154. The toggle swaps between the
        // two labels.
        assertEquals("全文", view.contentMoreV.getText().toString());
        assertEquals(103, view.contentV.getText().length());
        click(view.contentMoreV);
        assertEquals("收起", view.contentMoreV.getText().toString());
        assertEquals(154, view.contentV.getText().length());
        // The row draws up to five comments, and the more line gives the total of seven.
        assertEquals("alice：评论4", view.fifthComment.getText().toString());
        assertEquals("查看全部7条评论", view.commentMore.getText().toString());
        click(view.commentMore);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        // jumpToComment travels as the string "true", not as a boolean extra.
        assertEquals("true", detail.getStringExtra("jumpToComment"));
        click(view.purchaseV);
        assertEquals("https://app.example/goods/1", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        click(view.locationBox);
        // No activity handles the location intent here, so the row shows a toast instead.
        assertEquals("没有可以打开位置的应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShowAndItsBestCommentAreLikedOnTheServer() {
        ShowItemDataView view = first();
        click(view.getRootView().findViewById(R.id.thumbs_view));
        waitFor(() -> "1".equals(view.thumbsNumV.getText().toString()));
        // The server's applaudUsers for the show gains user 1.
        assertEquals("[1]", server.data.getJSONArray("circle_shows").getJSONObject(0).getString("applaudUsers"));
        click(view.divineZanV);
        waitFor(() -> "1".equals(view.divineThumbsNumV.getText().toString()));
        // A second tap on the best comment's like undoes it. The count goes back to 0 and the
        // server's list to empty.
        click(view.divineZanV);
        waitFor(() -> "0".equals(view.divineThumbsNumV.getText().toString()));
        assertEquals("[]", server.data.getJSONArray("circle_shows").getJSONObject(0).getJSONObject("divine").getString("applaudUsers"));
    }

    @Test
    public void theBestCommentsPicturesOpenAtTheirIndex() {
        ShowItemDataView view = first();
        assertEquals(View.VISIBLE, view.divineMaskViewV.getVisibility());
        // The best comment has one more picture than it draws, and the mask counts it.
        assertEquals("+1", view.divineImageNumV.getText().toString());
        click(view.divinePicTwoV);
        Intent pager = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("index", -1));
        // Clicks the head's parent when that is a View, otherwise the head itself. Either way,
        // user 1's page is expected to open.
        click(view.divineHeadv.getParent() instanceof View ? (View) view.divineHeadv.getParent() : view.divineHeadv);
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void theDetailHeadFollowsTheAuthor() {
        ShowDetailHeadDataView head = new ShowDetailHeadDataView(host);
        host.setContentView(head.getRootView());
        DataViewUtil.bind(head, shows.getValues().get(0));
        assertEquals(1, head.linearListV.getChildCount());
        assertEquals("关注", head.attentionV.getText().toString());
        click(head.attentionV);
        waitFor(() -> "已关注".equals(head.attentionV.getText().toString()));
        // Following adds a record on the server, two follows in all. After a refresh, the first
        // show reports isAttention true.
        assertEquals(2, server.data.getJSONArray("follows").size());
        shows.refresh();
        waitFor(() -> !shows.getValues().isEmpty() && shows.getValues().get(0).getBooleanValue("isAttention"));
        click(head.circleNameBottomV);
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("circle_id"));
    }

    @Test
    public void theCommentHeaderTellsTheChosenOrder() {
        ShowCommentChoiceDataView choice = new ShowCommentChoiceDataView(host);
        host.setContentView(choice.getRootView());
        // Records each callback in call order, so one string checks the whole sequence.
        final StringBuilder told = new StringBuilder();
        choice.setCommentChoiceCallback(new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean isPoster) {
                told.append("poster:").append(isPoster).append(' ');
            }

            @Override
            public void isHot(boolean isHot) {
                told.append("hot ");
            }

            @Override
            public void order(boolean isAsc) {
                told.append("asc:").append(isAsc).append(' ');
            }
        });
        // The taps give: poster reports true, and order reports false with the label 最新. Hot then
        // reports and shows its underline. The second order tap reports false again rather than
        // flipping back, and hides the hot underline.
        click(choice.posterV);
        click(choice.getRootView().findViewById(R.id.orderlayout));
        assertEquals("最新", choice.orderV.getText().toString());
        click(choice.getRootView().findViewById(R.id.hotlayout));
        assertEquals(View.VISIBLE, choice.hotlineV.getVisibility());
        click(choice.getRootView().findViewById(R.id.orderlayout));
        assertEquals("poster:true asc:false hot asc:false ", told.toString());
        assertEquals(View.INVISIBLE, choice.hotlineV.getVisibility());
    }

    @Test
    public void theDetailCommentHeaderOnlyFlipsTheOrder() {
        ShowCommentDetailChoiceDataView choice = new ShowCommentDetailChoiceDataView(host);
        host.setContentView(choice.getRootView());
        final boolean[] asc = {true};
        choice.setCommentChoiceCallback(new ShowCommentDetailChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean isPoster) {
            }

            @Override
            public void isHot(boolean isHot) {
            }

            @Override
            public void order(boolean isAsc) {
                asc[0] = isAsc;
            }
        });
        // A null bind hides the whole choice layout. Binding an empty string afterwards makes the
        // header usable again.
        choice.setData(null);
        assertEquals(View.GONE, choice.getRootView().findViewById(R.id.choicelayout).getVisibility());
        choice.setData("");
        // One tap flips the starting ascending order to descending, labelled 最新. The poster toggle
        // stays invisible in this detail variant.
        click(choice.getRootView().findViewById(R.id.orderlayout));
        assertEquals(false, asc[0]);
        assertEquals("最新", choice.orderV.getText().toString());
        assertEquals(View.INVISIBLE, choice.posterV.getVisibility());
    }
}
