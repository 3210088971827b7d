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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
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

    IndexRunIntoSbActivity.CardAdapter adapter = new IndexRunIntoSbActivity.CardAdapter("pic");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_run_into_sb, container, false);
        ButterKnife.bind(this, view);
        recyclerV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerV.setAdapter(adapter);
        if (UserApi.checkLogin()) {
            loadCards();
        } else {
            show(loginBoxV);
        }
        return view;
    }

    /**
     * Back from editing the meet info, looks for cards again with it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (perfectInfoBoxV.getVisibility() == View.VISIBLE) {
            loadCards();
        }
    }

    void loadCards() {
        show(lookupBoxV);
        String head = Ioc.get(UserPreference.class).getHead();
        heardPicV.loadView(head, R.drawable.default_avatar, true);
        heardPic2V.loadView(head, R.drawable.default_avatar, true);
        wave.start();
        Net.url(API.MemberMakeFriends.cardList).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                wave.stop();
                if (!result.success()) {
                    tipDesV.setText(result.msg());
                    show(tipBoxV);
                    return;
                }
                adapter.setCards(result.getList());
                show(!result.getData().getBooleanValue("is_perfect") ? perfectInfoBoxV : adapter.getItemCount() == 0 ? noCardBoxV : cardboxV);
            }

            @Override
            public void onError() {
                wave.stop();
                tipDesV.setText("网络异常，请稍后重试");
                show(tipBoxV);
            }
        });
    }

    /**
     * Shows one of the boxes: login, the tip, the looking, no card, perfect info or the cards with
     * their visit.
     */
    void show(View box) {
        for (View view : new View[]{loginBoxV, tipBoxV, lookupBoxV, noCardBoxV, perfectInfoBoxV, cardboxV}) {
            view.setVisibility(view == box ? View.VISIBLE : View.GONE);
        }
        visitBoxV.setVisibility(box == cardboxV ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the choice on the first card: 0 unlike, 1 like, 2 super like.
     */
    void operate(int type) {
        final JSONObject card = adapter.first();
        if (card == null) {
            return;
        }
        Net.url(API.MemberMakeFriends.toEncounterOperation).param("user_id", card.getString("user_id")).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!IndexRunIntoSbActivity.operated(getActivity(), adapter, result)) {
                    return;
                }
                if (adapter.getItemCount() == 0) {
                    show(noCardBoxV);
                }
                if (result.getData().getBooleanValue("is_pair")) {
                    Intent intent = new Intent(getActivity(), MeetPairSuccessActivity.class);
                    intent.putExtra("userId", card.getString("user_id"));
                    intent.putExtra("picUrl", card.getString("pic"));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
                }
            }
        });
    }

    @OnClick(R.id.login)
    public void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadCards();
            }
        });
    }

    @OnClick(R.id.visit)
    public void visitClick() {
        JSONObject card = adapter.first();
        if (card != null) {
            UrlSchemeProxy.meetHome(getActivity()).userId(card.getString("user_id")).picUrl(card.getString("pic")).go();
        }
    }

    @OnClick(R.id.unlike)
    public void unlikeClick() {
        operate(0);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        operate(1);
    }

    @OnClick(R.id.superlike)
    public void superlikeClick() {
        operate(2);
    }

    @OnClick(R.id.gift)
    public void giftClick() {
        if (adapter.first() != null) {
            UrlScheme.toUrl(getActivity(), adapter.first().getString("gift_link"));
        }
    }

    @OnClick(R.id.tip_text)
    public void tipTextClick() {
        loadCards();
    }

    @OnClick(R.id.look_up_textview)
    public void lookUpTextviewClick() {
        loadCards();
    }

    @OnClick(R.id.perfect_info_textview)
    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(getActivity()).go();
    }
}
