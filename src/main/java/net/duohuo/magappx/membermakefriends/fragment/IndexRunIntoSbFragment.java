/*
 * Puts the card-matching flow of IndexRunIntoSbActivity inside a fragment. onCreateView inflates
 * the layout, binds the views, lays the adapter out as a horizontal strip and wraps the view and
 * adapter in an anonymous Cards subclass, which decides which box is visible and does the loading.
 * The subclass adds the login box and the visit box, and turns a pair into a jump to the pair
 * screen. Every click handler and onResume only forward to cards or to a route, so cards must be
 * built in onCreateView before any of them can run.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * The meet screen as a page of another screen: the same cards as IndexRunIntoSbActivity, with a
 * login prompt for a guest and a visit to the card's person. A pair opens MeetPairSuccessActivity.
 */
public class IndexRunIntoSbFragment extends Fragment {
    @BindView(R.id.visit_box)
    View visitBoxV;
    @BindView(R.id.login_box)
    View loginBoxV;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.tip_box)
    LinearLayout tipBoxV;
    @BindView(R.id.tip_pic)
    ImageView tipPicV;
    @BindView(R.id.tip_title)
    TextView tipTitleV;
    @BindView(R.id.tip_des)
    TextView tipDesV;
    @BindView(R.id.tip_text)
    TextView tipTextV;
    @BindView(R.id.lookup_box)
    LinearLayout lookupBoxV;
    @BindView(R.id.heard_pic)
    FrescoImageView heardPicV;
    @BindView(R.id.leibo1)
    View leibo1V;
    @BindView(R.id.no_card_box)
    LinearLayout noCardBoxV;
    @BindView(R.id.heard_pic2)
    FrescoImageView heardPic2V;
    @BindView(R.id.perfect_info_box)
    LinearLayout perfectInfoBoxV;
    @BindView(R.id.card_box)
    View cardboxV;
    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.wave)
    WaveView wave;
    @BindColor(R.color.white)
    int white;

    /**
     * The same adapter is handed to Cards and read by visitClick through first(), so both work on
     * one list of cards.
     */
    IndexRunIntoSbActivity.CardAdapter adapter = new IndexRunIntoSbActivity.CardAdapter("pic");
    IndexRunIntoSbActivity.Cards cards;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_run_into_sb, container, false);
        ButterKnife.bind(this, view);
        // Horizontal, so the cards sit side by side in one row.
        recyclerV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerV.setAdapter(adapter);
        // Besides the screen's boxes: login, alone, and the visit with the cards.
        cards = new IndexRunIntoSbActivity.Cards(getActivity(), view, adapter) {
            @Override
            public void show(int box) {
                // The screen's own boxes are set first; each extra box then shows only when its id
                // is the one asked for, e.g. show(R.id.card_box) shows the visit box and hides the
                // login box.
                super.show(box);
                loginBoxV.setVisibility(box == R.id.login_box ? View.VISIBLE : View.GONE);
                visitBoxV.setVisibility(box == R.id.card_box ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void paired(JSONObject card) {
                // The pair screen gets the card's user_id and pic as the extras "userId" and
                // "picUrl".
                Intent intent = new Intent(getActivity(), MeetPairSuccessActivity.class);
                intent.putExtra("userId", card.getString("user_id"));
                intent.putExtra("picUrl", card.getString("pic"));
                startActivity(intent);
                // Must come right after startActivity to replace that start's transition with the
                // zoom-in and fade-out animations.
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
            }
        };
        // A guest gets the login box and no load; onLoginClick loads once the login completes.
        if (UserApi.checkLogin()) {
            cards.load();
        } else {
            cards.show(R.id.login_box);
        }
        return view;
    }

    /**
     * Back from editing the meet info, looks for cards again with it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The visible info prompt is how the fragment knows cards were not found for lack of info;
        // coming back from any other screen leaves the cards as they are.
        if (perfectInfoBoxV.getVisibility() == View.VISIBLE) {
            cards.load();
        }
    }

    @OnClick(R.id.login)
    public void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                cards.load();
            }
        });
    }

    @OnClick(R.id.visit)
    public void visitClick() {
        // first() can give null when no card is left, and then the tap does nothing.
        JSONObject card = adapter.first();
        if (card != null) {
            UrlSchemeProxy.meetHome(getActivity()).userId(card.getString("user_id")).picUrl(card.getString("pic")).go();
        }
    }

    @OnClick(R.id.unlike)
    public void unlikeClick() {
        // The unlike, like and superlike buttons pass 0, 1 and 2 to operate; what each code does
        // is up to Cards.
        cards.operate(0);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        cards.operate(1);
    }

    @OnClick(R.id.superlike)
    public void superlikeClick() {
        cards.operate(2);
    }

    @OnClick(R.id.gift)
    public void giftClick() {
        cards.gift();
    }

    @OnClick(R.id.tip_text)
    public void tipTextClick() {
        // Both the tip text and the look-up text retry the same load.
        cards.load();
    }

    @OnClick(R.id.look_up_textview)
    public void lookUpTextviewClick() {
        cards.load();
    }

    @OnClick(R.id.perfect_info_textview)
    public void perfectInfoTextviewClick() {
        // When the user comes back while the info prompt still shows, onResume loads again.
        UrlSchemeProxy.meetEdit(getActivity()).go();
    }
}
