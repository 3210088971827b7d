/*
 * Fills one show row of a list from a ShowItem and routes its taps. bindView sets the author, the
 * folded text, one cover, the place, circle, goods, likes and first comments, then hands the best
 * comment (divine) to bindDivine. bindContent, bindApplaud and bindDivine also run alone to
 * repaint their part after a tap changes state. Like taps run inside UserApi.afterLogin and change
 * the ShowItem or Divine object itself before repainting. Taps on pictures and the place open
 * screens or other apps through intents built here.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.main.login.UserApi;

/**
 * One show in a list: author, text (folded when long), cover picture or video, place, circle,
 * goods, likes, the first five comments and the best comment with its pictures or video.
 */
public class ShowItemDataView extends DataView<ShowItem> {
    /**
     * Text longer than this many characters is cut to this length plus an ellipsis until it is
     * unfolded.
     */
    static final int FOLD_LENGTH = 100;
    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View llBoxV;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    View lineV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View purchaseV;
    TextView thumbsNumV;
    ViewGroup commentDivineBoxV;
    FrescoImageView divineHeadv;
    FrescoImageView divineHeadTagV;
    TextView divineThumbsNumV;
    ImageView divineZanV;
    TextView divineComentV;
    ViewGroup divineVideoBoxV;
    FrescoImageView divineVideoIconv;
    ViewGroup divinePicBoxv;
    FrescoImageView divinePicOneV;
    FrescoImageView divinePicTwoV;
    FrescoImageView divinePicThreeV;
    ViewGroup divinePicViewV;
    ViewGroup divineMaskViewV;
    TextView divineImageNumV;
    TextView divineuserNameV;
    SimpleDraweeView divinelevelV;
    SimpleDraweeView divinemedalV;
    LinearLayout divinellMemberGroup;
    FrescoImageView headV;
    TextView nameV;
    /**
     * Fold state of the bound item; reset to false in every bindView.
     */
    boolean unfold;

    public ShowItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_item, null));
        // The avatar and name sit inside the headView group, so they are looked up there once.
        headV = headView.findViewById(R.id.head);
        nameV = headView.findViewById(R.id.name);
    }

    @Override
    public void bindView(ShowItem item) {
        headV.loadView(item.userHead, R.drawable.default_avatar, true);
        nameV.setText(item.userName);
        time.setText(item.createTime);
        // Reset before bindContent so each newly bound item starts folded.
        unfold = false;
        bindContent();
        boolean video = !TextUtils.isEmpty(item.videoUrl);
        // A non-empty video URL makes the video cover the picture; otherwise the first picture is
        // used, otherwise none. A null cover hides the image, while the play icon follows the
        // video flag alone.
        String cover = video ? item.videoCover : item.pics != null && item.pics.size() > 0 ? item.pics.get(0).getUrl() : null;
        covepicV.setVisibility(cover == null ? View.GONE : View.VISIBLE);
        covepicV.loadView(cover, R.color.image_def);
        videoPlayV.setVisibility(video ? View.VISIBLE : View.GONE);
        locationBox.setVisibility(TextUtils.isEmpty(item.location) ? View.GONE : View.VISIBLE);
        locationName.setText(item.location);
        circleNameV.setVisibility(TextUtils.isEmpty(item.circleName) ? View.GONE : View.VISIBLE);
        circleNameV.setText(item.circleName);
        goodsContentBoxV.setVisibility(item.goods == null ? View.GONE : View.VISIBLE);
        if (item.goods != null) {
            goodsPicV.loadView(item.goods.pic, R.color.image_def);
            goodsTitlev.setText(item.goods.title);
            goodsLikeNumV.setText(item.goods.likeNum + "人喜欢");
            goodsPriceV.setText(item.goods.price);
        }
        bindApplaud();
        commentV.setText(String.valueOf(item.commentCount));
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        // A null comment list counts as zero comments.
        int comments = item.comments == null ? 0 : item.comments.size();
        // Five fixed slots: slot i shows comment i if it exists and is hidden otherwise.
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < comments ? View.VISIBLE : View.GONE);
            if (i < comments) {
                commentVs[i].setText(item.comments.get(i).userName + "：" + item.comments.get(i).content);
            }
        }
        commentBox.setVisibility(comments > 0 ? View.VISIBLE : View.GONE);
        // Decided by the total count, not by the list: 8 comments with 5 shown gives the link
        // "查看全部8条评论", while exactly 5 hides it.
        commentMore.setVisibility(item.commentCount > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + item.commentCount + "条评论");
        bindDivine(item.divine);
    }

    void bindContent() {
        String content = getData().content == null ? "" : getData().content;
        // A 150-character text shows its first 100 characters plus "..." until unfolded. Null
        // content counts as empty.
        boolean fold = content.length() > FOLD_LENGTH && !unfold;
        contentV.setText(fold ? content.substring(0, FOLD_LENGTH) + "..." : content);
        // The toggle shows for any text over the limit in both states, labelled 全文 when folded and
        // 收起 when open.
        contentMoreV.setVisibility(content.length() > FOLD_LENGTH ? View.VISIBLE : View.GONE);
        contentMoreV.setText(unfold ? "收起" : "全文");
    }

    void bindApplaud() {
        applaudsCount.setText(getData().applaudCount + "人赞过");
        applaudboxs.setVisibility(getData().applaudCount > 0 ? View.VISIBLE : View.GONE);
        thumbsNumV.setText(String.valueOf(getData().applaudCount));
        // One like count feeds both the "N人赞过" line and the bare number; the box hides at zero.
        zanPic.setImageResource(getData().isApplaud ? R.drawable.circle_zan_on : R.drawable.circle_zan);
    }

    void bindDivine(ShowItem.Divine divine) {
        // A null best comment hides its box and skips the rest.
        commentDivineBoxV.setVisibility(divine == null ? View.GONE : View.VISIBLE);
        if (divine == null) {
            return;
        }
        divineHeadv.loadView(divine.userHead, R.drawable.default_avatar, true);
        divineuserNameV.setText(divine.userName);
        divineComentV.setText(divine.content);
        divineThumbsNumV.setText(String.valueOf(divine.applaudCount));
        divineZanV.setImageResource(divine.isApplaud ? R.drawable.circle_zan_on : R.drawable.circle_zan);
        boolean video = !TextUtils.isEmpty(divine.videoUrl);
        divineVideoBoxV.setVisibility(video ? View.VISIBLE : View.GONE);
        // The video cover is loaded even when the video box is hidden.
        divineVideoIconv.loadView(divine.videoCover, R.color.image_def);
        int pics = divine.pics == null ? 0 : divine.pics.size();
        divinePicBoxv.setVisibility(pics > 0 ? View.VISIBLE : View.GONE);
        FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
        for (int i = 0; i < picVs.length; i++) {
            // At most three thumbnails. Empty slots become INVISIBLE rather than GONE, so the
            // filled ones keep their places.
            picVs[i].setVisibility(i < pics ? View.VISIBLE : View.INVISIBLE);
            if (i < pics) {
                picVs[i].loadView(divine.pics.get(i).getUrl(), R.color.image_def);
            }
        }
        // The overlay shows only past three pictures: five give "+2". With three or fewer the text
        // is still set but stays hidden.
        divineMaskViewV.setVisibility(pics > 3 ? View.VISIBLE : View.GONE);
        divineImageNumV.setText("+" + (pics - 3));
    }

    public void itemClick() {
        UrlSchemeProxy.showView(context).id(getData().id).go();
    }

    /**
     * Folds or unfolds the text; "all comments" opens the comments.
     */
    public void onClick(View view) {
        // Only the content_more view folds or unfolds the text; every other view sent here opens
        // the comments.
        if (view.getId() == R.id.content_more) {
            unfold = !unfold;
            bindContent();
        } else {
            commentClick();
        }
    }

    public void commentClick() {
        UrlSchemeProxy.showView(context).id(getData().id).jumpToComment(true).go();
    }

    public void locationBoxClick() {
        openLocation(context, getData());
    }

    /**
     * Shows the show's place in a map app.
     */
    static void openLocation(Context context, ShowItem item) {
        // Builds a geo URI such as geo:30.5,114.3?q=<encoded place name>. Uri.encode keeps spaces
        // and symbols in the name from breaking the query.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + item.latitude + "," + item.longitude + "?q=" + Uri.encode(item.location)));
        // Starts the intent only when some app can handle it, which avoids an
        // ActivityNotFoundException; otherwise a toast says no app can.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Ioc.get(IDialog.class).showToastShort(context, "没有可以打开位置的应用");
        }
    }

    public void applaudsClick() {
        UrlSchemeProxy.praiseMember(context).url(API.Show.allPraisePerson + "?id=" + getData().id).go();
    }

    public void circleNameClick() {
        UrlScheme.toUrl(context, getData().circleLink);
    }

    public void purchaseClick() {
        // Reads goods.link, so it needs an item that has goods.
        UrlScheme.toUrl(context, getData().goods.link);
    }

    public void setShare(View view) {
        Share share = new Share();
        share.platforms = "ALL";
        share.title = getData().title;
        share.content = getData().content;
        // The first picture, if any, becomes the share image; the link goes through API.fixUrl
        // before sharing.
        share.pic = getData().pics != null && getData().pics.size() > 0 ? getData().pics.get(0).getUrl() : null;
        share.url = API.fixUrl(getData().link);
        share.shareType = Share.shareChat;
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        window.show((Activity) context);
        // The red marker is hidden after the share window is shown.
        shareIconRedV.setVisibility(View.GONE);
    }

    public void zanClick() {
        // The item is captured before login, so the callback changes the same object that was
        // tapped.
        final ShowItem item = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current state picks the call: liked means cancelApplaud, otherwise
                // addApplaud, sent with content_id.
                post(item.isApplaud ? API.Show.cancelApplaud : API.Show.addApplaud, "content_id", item.id, new Runnable() {
                    @Override
                    public void run() {
                        // The Runnable flips the flag and moves the count by one: not liked with 4
                        // becomes liked with 5, and back again to 4.
                        item.isApplaud = !item.isApplaud;
                        item.applaudCount += item.isApplaud ? 1 : -1;
                        bindApplaud();
                    }
                });
            }
        });
    }

    public void divineZanClick() {
        final ShowItem.Divine divine = getData().divine;
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Same pattern for the best comment: keyed by id, and only its box is repainted.
                post(divine.isApplaud ? API.Show.cancelApplaudComment : API.Show.applaudComment, "id", divine.id, new Runnable() {
                    @Override
                    public void run() {
                        divine.isApplaud = !divine.isApplaud;
                        divine.applaudCount += divine.isApplaud ? 1 : -1;
                        bindDivine(divine);
                    }
                });
            }
        });
    }

    public void divineHeadBoxClick() {
        UrlSchemeProxy.userHome(context).userId(getData().divine.userId).go();
    }

    public void divineVideoIconClick() {
        UrlSchemeProxy.fullScreen(context).videoPath(getData().divine.videoUrl).picPath(getData().divine.videoCover).go();
    }

    public void picOnClick(View view) {
        // Maps the tapped thumbnail to its index: the second gives 1, the third gives 2, and any
        // other view gives 0.
        openPics(view.getId() == R.id.divine_pic_two ? 1 : view.getId() == R.id.divine_pic_three ? 2 : 0);
    }

    public void divineMaskViewClick() {
        // The overlay opens the viewer at the third picture, index 2.
        openPics(2);
    }

    void openPics(int index) {
        List<Pic> pics = getData().divine.pics;
        // All of the best comment's pictures go to the viewer, not only the three shown, so a +N
        // overlay leads on to the hidden ones.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = pics.get(i).getUrl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
}
