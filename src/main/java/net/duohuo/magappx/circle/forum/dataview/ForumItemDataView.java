/*
 * Shows one forum thread as a card in a list and handles the taps on it. The constructor inflates
 * the layout, sizes the three thumbnails to a third of the usable screen width, and gives every
 * picture view a listener that adds a badge to animated images. bindView stores the item and fills
 * the author, time, title, view count and like state. It also shows either one large picture (one
 * or two pics) or a row of three (three or more). click reads the stored item and, by view id,
 * opens the thread link, the author's home after login, the share popup, a photo pager, or a like
 * toggle after login. The toggle posts through applaud and redraws through bindApplaud, so
 * bindView must run before any tap.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {

    /**
     * Holds the item from the last bindView; click and share() read its pictures and author id
     * from here, so a tap before the first bind would dereference null.
     */
    ForumDataItem threadContent;
    /**
     * Static, so all cards share it; toUrl overwrites it with the last link it rewrote.
     */
    private static String preLink = "";
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;
    /**
     * One User per card, overwritten on every bind and then handed to userNameDataView.
     */
    User user = new User();
    Activity activity;
    Share share ;
    SharePopWindow window;
    Collect collect;
    int width;
    int height;
    @Inject
    UserPreference preference;
    UserNameDataView userNameDataView;

    public ForumItemDataView(Context context) {
        super(context);
        this.activity = (Activity) context;
        // The layout is inflated without a parent; layoutPic and the listeners below use the bound
        // view fields, so they must come after setView.
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(view);
        // Side length of each square thumbnail, truncated by integer division. For example, a 1080
        // px wide screen at density 3 leaves (1080 - 90) / 3 = 330 px.
        this.width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        this.height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);
        // Each view gets its own listener because the badge is set on that listener's view.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
        // The user-name view works on the same inflated root as this card.
        userNameDataView = new UserNameDataView(context,view);

    }

    /**
     * Sets the size both in the layout params and on the image view itself. v must already have
     * layout params, which the children of the inflated layout do, or params.width throws
     * NullPointerException.
     */
    public void layoutPic(FrescoImageView v, int w, int h) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = w;
        params.height = h;
        v.setWidthAndHeight(w, h);
        v.setLayoutParams(params);
    }

    @Override
    public void bindView(ForumDataItem data) {
        this.threadContent = data;
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        user.setName(data.getUserName());
        // The level field receives the group icon address after it passes through API.fixUrl.
        user.setLevel(API.fixUrl(data.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(data.getLastpost());

        titleV.setText(data.getTitleSpannable());

        List<ForumDataItem.PicsData> pics = data.getPics();

        // The two picture areas cannot both show. null or 0 pics hides both, 1 or 2 shows only the
        // first picture large, and 3 or more shows the first three in the row. The tags are the
        // start index for the photo pager.
        boolean hasBigPic = pics != null && pics.size() > 0 && pics.size() < 3;
        if (hasBigPic) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            bigPicV.setTag(0);
        }
        // Visibility is set on every bind, so a reused card with no pictures hides the pictures of
        // its previous item.
        bigPicV.setVisibility(hasBigPic ? View.VISIBLE : View.GONE);

        boolean hasPics = pics != null && pics.size() > 2;
        if (hasPics) {
            pic1V.loadView(pics.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        picBoxV.setVisibility(hasPics ? View.VISIBLE : View.GONE);

        clickNumberV.setText(data.getClick());
        bindApplaud(data);
    }

    @OnClick({R.id.head, R.id.comment, R.id.layout,net.duohuo.core.R.id.top, R.id.pic_box,R.id.pic_layout_single_pic,R.id.share, R.id.pic1, R.id.pic2, R.id.pic3,R.id.thumbs_up})
    public void click(View v) {
        // May be null; the picture branch below relies on the resulting exception falling into its
        // catch.
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (v.getId()) {
            case net.duohuo.core.R.id.top:
            case R.id.comment:
            case R.id.layout:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");
                //判断登陆
                 UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId())
                                .go();
                    }
                });
                break;
            case R.id.share:
                LogUtil.i("xsx","分享");
                // A new Share is built on every tap. If anything below throws, the error is logged
                // and share() still runs with whatever share already holds.
                try {
                    //分享传参
                    share = new Share();
                    share.platforms = "ALL";
                    // The first thumbnail becomes the share picture; with no pictures it is null.
                    if(pics != null && pics.size() > 0){
                        share.pic = pics.get(0).getTburl();
                    }else{
                        share.pic = null;
                    }
                    share.type = 0;
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";
                    //收藏传参

                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");

                } catch (Exception e) {
                    LogUtil.i("xsx","error: " + e.getMessage());
                }
                share();
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic_box:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
                LogUtil.i("xsx", "查看大图" );
                // The tag is the picture index set in bindView. pic_box never gets a tag here, so
                // unboxing null throws, as does a null pics list. The catch then opens the thread
                // link instead.
                try {
                    int index = (Integer) v.getTag();
                    LogUtil.i("xsx","参数：" + index );
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // Every thumbnail address goes to the pager, not just the three on screen.
                    // With five pics, tapping pic3 opens the pager at index 2 of 5.
                    String[] imgArr = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        imgArr[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", imgArr);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                } catch (Exception e){
                    UrlScheme.toUrl(context, getData().getLink());
                }
                break;

            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞" );
                //判断登陆
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
        }
    }

    /**
     * Replaces every occurrence of the substring and then passes the result through API.fixUrl; a
     * null link throws NullPointerException.
     */
    private String toUrl(String link) {
        preLink = link.replace("magdemoappInfo","magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    /**
     * share is null only if no share tap has got as far as creating it, and in that case a wait
     * message shows instead of the popup.
     */
    private void share() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        window = new SharePopWindow(activity);

        window.setShare(share);
        window.setCollect(collect);
        // The user id is turned into a string by concatenation so it can be compared with the
        // author id; only the thread's author gets the delete entry.
        if (threadContent.getUserId().equals(""+Ioc.get(UserPreference.class).getUserId())) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelete() {
                    // Only the positive button reacts, and it shows the success toast.
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                showToast("删除成功");
                            }
                        }
                    }).show();
                }
            });
        }
        // The manage entry appears only when the injected preference reports manage rights.
        if (preference.isManage()) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });

        }
        window.show(activity);
    }

    public void showToast(String msg){
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }

    /**
     * Passes this card as the view that posts the request, and redraws the like row once applaud
     * runs its callback.
     */
    private void thumbsUp(){
        applaud(this, getData(), new Runnable() {
            @Override
            public void run() {
                bindApplaud(getData());
            }
        });
    }

    /**
     * Likes the thread on the server through the view, or takes the like back when the user
     * already liked it; done runs once the item changed.
     */
    static void applaud(DataView<?> view, final ForumDataItem item, final Runnable done) {
        // The endpoint depends on the current state: a liked item posts the cancel, and an unliked
        // one posts the add. The state flips only inside the callback, so the next tap picks the
        // opposite endpoint.
        view.post(item.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud, "id", item.getId(), new Runnable() {
            @Override
            public void run() {
                item.setApplaud(!item.isApplaud());
                // This reads isApplaud after the flip. For example, a liked item with 5 likes
                // becomes unliked with 4, and an unliked item with 5 becomes liked with 6.
                item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? 1 : -1));
                done.run();
            }
        });
    }

    /**
     * Used by both bindView and the like callback; it redraws from the item alone and keeps no
     * state of its own.
     */
    void bindApplaud(ForumDataItem item) {
        applaudsCountV.setText(String.valueOf(item.getApplaudCount()));
        zanV.setImageResource(item.isApplaud() ? R.drawable.circle_zan_on : R.drawable.circle_zan);
    }

    /**
     * Holds the view whose overlay it changes and the context used to load the badge drawable.
     */
    class GifsControllerListener implements ControllerListener {
        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView view, Context context) {
            this.draweeView = view;
            this.context = context;
        }

        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {
        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
            // Fresco passes a non-null Animatable only for animated images; a static picture
            // clears the badge that a reused view may still show.
            if (anim != null) {
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            } else {
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }

        /**
         * The empty failure callbacks leave any overlay from an earlier load in place.
         */
        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
        }

        @Override
        public void onRelease(String id) {
        }

        @Override
        public void onSubmit(String id, Object callerContext) {
        }
    }
}
