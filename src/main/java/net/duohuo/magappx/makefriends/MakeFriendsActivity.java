/*
 * Runs the dating index from login to chat. After login it fetches the index (background, avatars,
 * whether the info is complete), then the card list, which fills a shared card adapter whose first
 * item is always the current card. Like, dislike and greet act on that first card. A returned like
 * stores the card in pairCard and shows the pair overlay, whose start chat button later reads it.
 * showPage switches between the loading, cards and default groups, and the pair overlay sits on
 * top of them.
 */
package net.duohuo.magappx.makefriends;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;

/**
 * The dating index: a radar looks for people, whose cards then come one at a time to like,
 * dislike or greet. A like that is returned shows the pair, from which a chat starts. When nobody
 * is left it offers to look again or to see who is beckoning.
 */
public class MakeFriendsActivity extends MagBaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.radar)
    ImageView radarImageView;
    @BindView(R.id.leibo)
    ImageView leiboImg;
    @BindView(R.id.loading_pager)
    View loadingPager;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.title_view1)
    View titleView1;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.bottom1)
    View bottom1;
    @BindView(R.id.head)
    RoundImageView head;
    @BindView(R.id.perfect_info)
    View perfectInfo;
    @BindView(R.id.perfect_info1)
    View perfectInfo1;
    @BindView(R.id.default_page)
    View defaultPage;
    @BindView(R.id.pair_success)
    View pairSuccess;
    @BindView(R.id.left_head)
    RoundImageView leftHead;
    @BindView(R.id.right_head)
    RoundImageView rightHead;
    @BindView(R.id.pair_success_text)
    TextView pairSuccessText;
    @BindView(R.id.pair_success_img)
    ImageView pairSuccessImg;
    @BindView(R.id.pair_success_like)
    ImageView pairSuccessLike;
    @BindView(R.id.start_chat)
    TextView startChat;
    @BindView(R.id.continue_chat)
    TextView continueChat;
    @BindView(R.id.makefriendbg)
    FrescoImageView makefriendbgV;
    @BindView(R.id.viewstub)
    ViewStub viewStub;
    @BindView(R.id.leida)
    ViewGroup leidaV;
    @BindView(R.id.navi_title)
    TextView textView;

    /**
     * Each card's picture comes from its "pic" field; removeFirst moves the next person to the
     * front.
     */
    IndexRunIntoSbActivity.CardAdapter adapter = new IndexRunIntoSbActivity.CardAdapter("pic");
    /**
     * The card of the person paired last, whom start chat writes to.
     */
    JSONObject pairCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_friends);
        textView.setText("交友");
        recyclerV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerV.setAdapter(adapter);
        // One full turn about the image's own centre every 2000 ms, at a constant speed and
        // without end, so the radar keeps spinning under every page.
        RotateAnimation radar = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        radar.setDuration(2000);
        radar.setRepeatCount(Animation.INFINITE);
        radar.setInterpolator(new LinearInterpolator());
        radarImageView.startAnimation(radar);
        // The index, and with it the list, is only requested once the login callback runs.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadIndex();
            }
        });
    }

    /**
     * Back from perfecting the info, loads the index again to show it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // That prompt is visible only when the last index said the info was incomplete, so coming
        // back after editing it reloads the index and the cards.
        if (perfectInfo.getVisibility() == View.VISIBLE) {
            loadIndex();
        }
    }

    void loadIndex() {
        Net.url(API.MakeFriends.makeFriendsIndex).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed index stops here, so the card list is not requested either.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                makefriendbgV.loadView(data.getString("bg_pic"), R.color.image_def);
                head.loadView(data.getString("avatar"), R.drawable.default_avatar);
                leftHead.loadView(data.getString("avatar"), R.drawable.default_avatar);
                // A missing or false "is_perfect" reads as false and shows both prompts; true
                // hides them.
                int perfect = data.getBooleanValue("is_perfect") ? View.GONE : View.VISIBLE;
                perfectInfo.setVisibility(perfect);
                perfectInfo1.setVisibility(perfect);
                // The list request starts only after the index answer, so the avatars are already
                // set when the cards appear.
                loadList(Net.url(API.MakeFriends.makeFriendsList));
            }
        });
    }

    /**
     * Shows the radar while the request gets the cards, then the cards or the default page.
     */
    void loadList(Net net) {
        // The loading page hides both the cards and the default page while the request runs.
        showPage(loadingPager);
        net.showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                }
                // This runs even after a failure toast. A null list becomes an empty one in
                // setCards, giving 0 items and the default page.
                adapter.setCards(result.getList());
                showPage(adapter.getItemCount() > 0 ? recyclerV : defaultPage);
            }

            @Override
            public void onError() {
                // A network error skips the toast and shows the default page straight away.
                showPage(defaultPage);
            }
        });
    }

    /**
     * Shows the loading page, the cards or the default page, each with its own title and buttons.
     */
    void showPage(View page) {
        // Exactly one group is visible for each of the three pages; any other view passed in hides
        // all three groups.
        loadingPager.setVisibility(page == loadingPager ? View.VISIBLE : View.GONE);
        int cards = page == recyclerV ? View.VISIBLE : View.GONE;
        recyclerV.setVisibility(cards);
        titleView.setVisibility(cards);
        bottom.setVisibility(cards);
        int none = page == defaultPage ? View.VISIBLE : View.GONE;
        defaultPage.setVisibility(none);
        titleView1.setVisibility(none);
        bottom1.setVisibility(none);
    }

    /**
     * like is 1 from the like button and 0 from dislike. The card is captured so the answer
     * applies to the card that was sent.
     */
    void saveLike(int like) {
        final JSONObject card = adapter.first();
        if (card == null) {
            return;
        }
        Net.url(API.MakeFriends.makeFriendsSaveLike).param("user_id", card.getString("user_id")).param("like", like).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The card is dropped only on success, so after a failure it stays in front and
                // can be tried again.
                adapter.removeFirst();
                // On a pair the default page is not shown here, even when no cards are left;
                // continueClick shows it once the overlay closes.
                if (result.getData().getBooleanValue("is_pair")) {
                    pairCard = card;
                    rightHead.loadView(card.getString("pic"), R.drawable.default_avatar);
                    pairSuccessText.setText("你和" + card.getString("nickname") + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                } else if (adapter.getItemCount() == 0) {
                    showPage(defaultPage);
                }
            }
        });
    }

    @OnClick(R.id.like)
    public void likeClick() {
        saveLike(1);
    }

    @OnClick(R.id.dislike)
    public void dislikeClick() {
        saveLike(0);
    }

    /**
     * Greets the person on the card, which is paid for on the say hello screen.
     */
    @OnClick(R.id.hi)
    public void hiClick(View view) {
        // Without a card the tap does nothing; the greeting goes to the first card's "user_id".
        if (adapter.first() != null) {
            UrlSchemeProxy.datingChatPay(this).userId(adapter.first().getString("user_id")).go();
        }
    }

    /**
     * Shows the cards of the people who like the user.
     */
    @OnClick(R.id.beckoning)
    public void beckoningClick(View view) {
        // The cards of those who beckon replace the current list in the same adapter.
        loadList(Net.url(API.MakeFriends.makeFriendsHiUser));
    }

    @OnClick(R.id.look_beckoning)
    public void lookBeckoningClick(View view) {
        beckoningClick(view);
    }

    /**
     * Looks again, with the people disliked before.
     */
    @OnClick(R.id.look_again)
    public void lookAgainClick(View view) {
        // Asks for the main list again with again=1.
        loadList(Net.url(API.MakeFriends.makeFriendsList).param("again", 1));
    }

    @OnClick(R.id.continue_chat)
    public void continueClick(View view) {
        // Hides the pair overlay. With no cards left it shows the default page, which saveLike
        // deferred on a pair.
        pairSuccess.setVisibility(View.GONE);
        if (adapter.getItemCount() == 0) {
            showPage(defaultPage);
        }
    }

    @OnClick(R.id.start_chat)
    public void startChatClick() {
        // Closes the overlay the way continue does before opening the chat with the paired
        // person's id and nickname.
        continueClick(startChat);
        UrlSchemeProxy.letterChat(this).uid(pairCard.getString("user_id")).name(pairCard.getString("nickname")).go();
    }

    @OnClick(R.id.perfect_info)
    public void perfectInfoClick(View view) {
        UrlSchemeProxy.meetEdit(this).go();
    }

    @OnClick(R.id.wode)
    public void wodeClick() {
        // Opens the user's own home page, using the id held in the stored preference.
        UrlSchemeProxy.userHome(this).userId(Ioc.get(UserPreference.class).getUserId()).go();
    }
}
