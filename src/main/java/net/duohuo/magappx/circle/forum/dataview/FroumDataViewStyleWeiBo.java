/*
 * Fills the forum_weibo_item layout from a ForumDataItem: author head, group icon, time, title,
 * content, pictures, view count and applaud state. click() dispatches on the clicked view's id.
 * The head opens the author's home after login, share opens the share menu, and thumbs up applauds
 * after login. A picture opens the photo pager, and any other id opens the thread's link.
 * moreClick() opens the same menu with collect and, for managers, manage entries. An applaud
 * redraws only the applaud views.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One forum thread in the weibo style: author, title and text, one big picture for one or two,
 * three small ones for more (the third one telling how many more), and share, comment and like.
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout shareV;
    LinearLayout comment;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;
    View maskViewV;
    TextView imageNumV;
    QMUISpanTouchFixTextView contentV;

    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_weibo_item, null));
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        headTag.loadView(API.fixUrl(data.getGroup_ico_src()), R.color.transparent);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        contentV.setText(data.getContent());
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null picture list counts as zero, which hides the whole picture box.
        int count = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // One or two pictures show only the first one large; three or more show the small row. For
        // example, two pictures show one big image, and five show three small ones.
        bigPicV.setVisibility(count > 0 && count < 3 ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
        if (count > 0 && count < 3) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        } else if (count >= 3) {
            // Only the first three pictures are loaded; pics.get(i) is in range because this
            // branch needs count of at least 3.
            FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
            for (int i = 0; i < 3; i++) {
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        // The mask covers the third picture only when more than three exist.
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        // The text is count minus three; for example, five pictures give "+2".
        imageNumV.setText("+" + (count - 3));
        // The four marker images are hidden for every thread, whatever the data.
        imageViewV.setVisibility(View.GONE);
        imageView1V.setVisibility(View.GONE);
        imageView2V.setVisibility(View.GONE);
        imageView3V.setVisibility(View.GONE);
        clickNumberV.setText(data.getClick());
        // The applaud views are set in their own method, so thumbsUp can redraw just them after an
        // applaud.
        bindApplaud(data);
    }

    void bindApplaud(ForumDataItem data) {
        numnberZan.setText(String.valueOf(data.getApplaudCount()));
        // The icon follows the item's applaud flag, and the count shows the stored applaud count
        // as text.
        zanV.setImageResource(data.isApplaud() ? R.drawable.circle_zan_on : R.drawable.circle_zan);
    }

    public void click(View v) {
        int id = v.getId();
        // Dispatches on the view id; the final else catches every other id, so any unlisted view
        // opens the thread's link.
        if (id == R.id.head) {
            // Viewing a user's home needs a login first; the context must be an Activity for this
            // cast.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                }
            });
        } else if (id == R.id.share) {
            showMenu(false);
        } else if (id == R.id.thumbs_up) {
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    thumbsUp();
                }
            });
        } else if (id == R.id.pic_layout_single_pic || id == R.id.pic1 || id == R.id.pic2 || id == R.id.pic3 || id == R.id.mask_view) {
            // Every picture URL goes to the pager, not just the three shown, so the user can swipe
            // through all of them.
            List<ForumDataItem.PicsData> pics = getData().getPics();
            String[] imgArr = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                imgArr[i] = pics.get(i).getTburl();
            }
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            intent.putExtra("pics", imgArr);
            // The start page follows the tapped view: pic2 gives 1, pic3 or the mask gives 2, and
            // pic1 or the single big picture gives 0. For example, tapping the mask of a
            // five-picture thread opens the third picture.
            intent.putExtra("index", id == R.id.pic2 ? 1 : id == R.id.pic3 || id == R.id.mask_view ? 2 : 0);
            context.startActivity(intent);
        } else {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    /**
     * The more menu: share, collect and, for a manager, manage.
     */
    public void moreClick() {
        showMenu(true);
    }

    /**
     * With more false, the menu only shares; with more true, it also offers collect and, for
     * managers, manage.
     */
    void showMenu(boolean more) {
        ForumDataItem data = getData();
        Share share = new Share();
        share.platforms = "ALL";
        share.title = data.getTitle();
        // The share carries the thread's title and its link made absolute by API.fixUrl.
        share.url = API.fixUrl(data.getLink());
        share.shareType = Share.shareChat;
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        if (more) {
            Collect collect = new Collect();
            collect.setTitle(data.getTitle());
            collect.setLink(data.getLink());
            // The collect entry is keyed by the thread's id and records the author's user id.
            collect.setValue(data.getId());
            collect.setUserId(data.getUserId());
            window.setCollect(collect);
            // The manage entry appears only when the stored user preference marks the user as a
            // manager.
            if (Ioc.get(UserPreference.class).isManage()) {
                window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                    @Override
                    public void onManage() {
                        // The author's id is read at tap time from the data then bound.
                        ManageComp.manageShow(context, getData().getUserId());
                    }
                });
            }
        }
        window.show((Activity) context);
    }

    void thumbsUp() {
        // The applaud itself is delegated to ForumItemDataView.applaud; the runnable redraws only
        // the applaud count and icon from the current data.
        ForumItemDataView.applaud(this, getData(), new Runnable() {
            @Override
            public void run() {
                bindApplaud(getData());
            }
        });
    }
}
