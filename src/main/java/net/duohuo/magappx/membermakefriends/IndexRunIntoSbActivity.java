package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * The meet screen: the next person's card, to like, super like or pass, or to send a gift. A like
 * that is returned opens the pair box to send the first message. Without complete meet info it
 * asks for it, and with nobody left it offers to look again.
 */
public class IndexRunIntoSbActivity extends MagBaseActivity {
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.navigator_bar2)
    View navigatorBarV2;
    @BindView(R.id.navigator_bar)
    View navigatorBarV;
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
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    @BindView(R.id.wave)
    WaveView wave;
    @BindColor(R.color.white)
    int white;

    CardAdapter adapter = new CardAdapter("pic");
    Cards cards;
    /**
     * The card of the person paired last, whom the pair box writes to.
     */
    JSONObject pairCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_run_into_sb);
        // The screen's own see-through bar stands over the cards in place of the common one.
        navigatorBarV.setVisibility(View.GONE);
        recyclerV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerV.setAdapter(adapter);
        cards = new Cards(this, getWindow().getDecorView(), adapter) {
            @Override
            protected void paired(JSONObject card) {
                pairCard = card;
                pairPicV.loadView(card.getString("pic"), R.color.image_def);
                pairBoxV.setVisibility(View.VISIBLE);
            }
        };
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                cards.load();
            }
        });
    }

    /**
     * Back from editing the meet info, looks for cards again with it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (perfectInfoBoxV.getVisibility() == View.VISIBLE) {
            cards.load();
        }
    }

    @OnClick(R.id.unlike)
    public void unlikeClick() {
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
        cards.load();
    }

    @OnClick(R.id.look_up_textview)
    public void lookUpTextviewClick() {
        cards.load();
    }

    @OnClick(R.id.perfect_info_textview)
    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    @OnClick(R.id.navi_back_2)
    public void naviBackClick() {
        finish();
    }

    @OnClick(R.id.navi_action2)
    public void naviActionClick() {
        UrlSchemeProxy.meetLike(this).go();
    }

    @OnClick(R.id.navi_action_second2)
    public void naviActionSecond() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    /**
     * A tap on the pair box outside its input puts the keyboard away.
     */
    @OnClick(R.id.pair_box)
    public void onClick() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pairEditTextV.getWindowToken(), 0);
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String text = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("消息不可为空");
            return;
        }
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService()
                .createConversationIfNotExist("user" + pairCard.getString("user_id"), 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSuccess() {
                pairEditTextV.setText("");
                pairBoxV.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    /**
     * The cards part that the meet screen and its page (IndexRunIntoSbFragment) share, over the
     * views of either's layout: looks for the cards, showing one box at a time (the looking, the
     * tip, no card, perfect info or the cards), and sends the choice or the gift on the first card.
     * The host takes a like that was returned; the page shows its own boxes as well.
     */
    public abstract static class Cards {
        static final int[] BOXES = {R.id.tip_box, R.id.lookup_box, R.id.no_card_box, R.id.perfect_info_box, R.id.card_box};
        final Activity activity;
        final View view;
        final CardAdapter adapter;

        public Cards(Activity activity, View view, CardAdapter adapter) {
            this.activity = activity;
            this.view = view;
            this.adapter = adapter;
        }

        /**
         * Takes the card of a like that was returned.
         */
        protected abstract void paired(JSONObject card);

        /**
         * Shows the box of the id and hides the others.
         */
        public void show(int box) {
            for (int id : BOXES) {
                view.findViewById(id).setVisibility(id == box ? View.VISIBLE : View.GONE);
            }
        }

        public void load() {
            show(R.id.lookup_box);
            String head = Ioc.get(UserPreference.class).getHead();
            ((FrescoImageView) view.findViewById(R.id.heard_pic)).loadView(head, R.drawable.default_avatar, true);
            ((FrescoImageView) view.findViewById(R.id.heard_pic2)).loadView(head, R.drawable.default_avatar, true);
            final WaveView wave = view.findViewById(R.id.wave);
            final TextView tipDesV = view.findViewById(R.id.tip_des);
            wave.start();
            Net.url(API.MemberMakeFriends.cardList).showProgress(false).get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    wave.stop();
                    if (!result.success()) {
                        tipDesV.setText(result.msg());
                        show(R.id.tip_box);
                        return;
                    }
                    adapter.setCards(result.getList());
                    show(!result.getData().getBooleanValue("is_perfect") ? R.id.perfect_info_box : adapter.getItemCount() == 0 ? R.id.no_card_box : R.id.card_box);
                }

                @Override
                public void onError() {
                    wave.stop();
                    tipDesV.setText("网络异常，请稍后重试");
                    show(R.id.tip_box);
                }
            });
        }

        /**
         * Sends the choice on the first card: 0 unlike, 1 like, 2 super like. A card taken is
         * dropped; a refusal tells why, in a popup that leads to the answer's link when it has one.
         */
        public void operate(int type) {
            final JSONObject card = adapter.first();
            if (card == null) {
                return;
            }
            Net.url(API.MemberMakeFriends.toEncounterOperation).param("user_id", card.getString("user_id")).param("type", type).post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (!result.success()) {
                        refused(result);
                        return;
                    }
                    adapter.removeFirst();
                    if (adapter.getItemCount() == 0) {
                        show(R.id.no_card_box);
                    }
                    if (result.getData().getBooleanValue("is_pair")) {
                        paired(card);
                    }
                }
            });
        }

        void refused(Result result) {
            final JSONObject data = result.getData();
            if (data == null) {
                Toast.makeText(activity, result.msg(), Toast.LENGTH_SHORT).show();
                return;
            }
            IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(activity, activity.getResources().getDrawable(R.drawable.meet_superlike),
                    data.getString("title"), result.msg(), data.getString("text"));
            popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
                @Override
                public void clickCallback() {
                    UrlScheme.toUrl(activity, data.getString("link"));
                }
            });
            popwindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

        public void gift() {
            if (adapter.first() != null) {
                UrlScheme.toUrl(activity, adapter.first().getString("gift_link"));
            }
        }
    }

    /**
     * Shows JSON items one screen wide: the picture under the given key, with the nickname and
     * des. The first item is the current card.
     */
    public static class CardAdapter extends RecyclerView.Adapter<CardAdapter.Holder> {
        final String picKey;
        List<?> cards = new ArrayList<>();

        public CardAdapter(String picKey) {
            this.picKey = picKey;
        }

        public void setCards(List<?> cards) {
            this.cards = cards == null ? new ArrayList<>() : cards;
            notifyDataSetChanged();
        }

        public JSONObject first() {
            return cards.isEmpty() ? null : (JSONObject) cards.get(0);
        }

        public void removeFirst() {
            cards.remove(0);
            notifyItemRemoved(0);
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.meet_card_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            JSONObject card = (JSONObject) cards.get(position);
            holder.picV.loadView(card.getString(picKey), R.color.image_def);
            holder.nameV.setText(card.getString("nickname"));
            holder.desV.setText(card.getString("des"));
        }

        static class Holder extends RecyclerView.ViewHolder {
            FrescoImageView picV;
            TextView nameV;
            TextView desV;

            Holder(View view) {
                super(view);
                picV = view.findViewById(R.id.card_pic);
                nameV = view.findViewById(R.id.card_name);
                desV = view.findViewById(R.id.card_des);
            }
        }
    }
}
