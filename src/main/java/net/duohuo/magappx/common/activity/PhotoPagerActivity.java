/*
 * A ViewPager shows one picture per page from the pics array, and a counter follows the page
 * shown. The poster row and the like, comment and share row are filled once in onCreate. Like and
 * comment counts are redrawn by bindInfo from the parsed CommentInfo, which a successful applaud
 * request updates in place. Save, share, open and applaud all act on the page the pager shows at
 * that moment. Save writes a new file for each tap.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Shows the pictures of the extra "pics" (a String[]) one a page, from "index". The poster
 * (userId, userName, userHead, headTag), the content's link and its CommentInfo as JSON ("info")
 * are optional: without info the like, comment and share row stays hidden.
 */
public class PhotoPagerActivity extends MagBaseActivity {
    @BindView(R.id.pager_view)
    ViewPager mViewPager;
    @BindView(R.id.menu_box)
    View menuBoxV;
    @BindView(R.id.count)
    TextView countV;
    @BindView(R.id.save)
    View saveV;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.title_box)
    View titleBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.counts)
    TextView countsV;
    @BindView(R.id.shrink)
    ImageView shrinkV;
    @BindView(R.id.bottom_box)
    View bottomBoxV;
    @BindView(R.id.bottom_layout)
    View bottomLayoutV;
    @BindView(R.id.comment_num)
    TextView commentNumV;
    @BindView(R.id.thumbs_up_icon)
    ImageView thumbsUpIcon;
    @BindView(R.id.thumbs_up_num)
    TextView thumbsUpNum;

    @Extra
    String userId;
    @Extra
    String userName;
    @Extra
    String userHead;
    @Extra
    String headTag;
    @Extra
    String link;
    @Extra
    String info;

    String[] pics;
    CommentInfo commentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        // Every page, the counter, save and share index into this array, so each of them reads
        // from this one source.
        pics = getIntent().getStringArrayExtra("pics");
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is one page per picture URL.
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Each page is built when the pager asks for it. It fills the whole page, with black
            // shown until the picture loads.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(getActivity());
                picV.loadView(pics[position], R.color.black);
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0 and the counter starts at 1, so page 0 shows "1".
                countV.setText(position + 1 + "");
            }
        });
        // The pager does not report a change to the page it already shows. With the default index
        // 0 the listener is never called, so the counter is set here by hand.
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        countV.setText(index + 1 + "");
        // Together with the counter this reads, for example, "3" and "/5" for the third of five
        // pictures.
        countsV.setText("/" + pics.length);

        // The avatar's visibility follows userName, not userHead. A head URL with no name stays
        // hidden.
        headV.setVisibility(TextUtils.isEmpty(userName) ? View.GONE : View.VISIBLE);
        headV.loadView(userHead, R.drawable.default_avatar, true);
        headTagV.setVisibility(TextUtils.isEmpty(headTag) ? View.GONE : View.VISIBLE);
        headTagV.loadView(headTag, R.color.transparent);
        nameV.setText(userName);
        // No info, or an empty one, leaves commentInfo null. That hides the bottom row and makes
        // bindInfo return at once.
        commentInfo = TextUtils.isEmpty(info) ? null : JSON.parseObject(info, CommentInfo.class);
        bottomLayoutV.setVisibility(commentInfo == null ? View.GONE : View.VISIBLE);
        bindInfo();
    }

    void bindInfo() {
        if (commentInfo == null) {
            return;
        }
        commentNumV.setText(commentInfo.getCommentCount() + "");
        thumbsUpNum.setText(commentInfo.getApplaudCount() + "");
        // The filled icon marks a content the user has already applauded.
        thumbsUpIcon.setImageResource(commentInfo.isApplaud() ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
    }

    /**
     * Saves the picture shown into the app's pictures folder.
     */
    @OnClick(R.id.save)
    public void onSavePic() {
        // The URL of the page shown is the one saved.
        String pic = pics[mViewPager.getCurrentItem()];
        // The millisecond stamp gives each save its own file name, so an earlier save is not
        // overwritten. The folder is the app's own pictures folder on external storage.
        final File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mag_" + System.currentTimeMillis() + ".jpg");
        progressBar.setVisibility(View.VISIBLE);
        // The request's own progress dialog is turned off, and the small bar set visible above
        // stands in for it. Both callbacks hide the bar again.
        Net.url(pic).showProgress(false).download(file.getPath(), new Task<File>() {
            @Override
            public void onResult(File saved) {
                progressBar.setVisibility(View.GONE);
                showToast("图片已保存到" + saved.getPath());
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
                showToast("保存失败");
            }
        });
    }

    /**
     * A tap on the poster's row or below it shows or hides the top menu, to see the whole picture.
     */
    @OnClick({R.id.title_box, R.id.bottom_box})
    public void bottomBoxClikc() {
        // Each tap flips the top menu between shown and gone.
        menuBoxV.setVisibility(menuBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Folds the row below the poster away, or opens it again.
     */
    @OnClick(R.id.shrink)
    public void shrinkClick() {
        // The arrow turns 180 degrees while the row is folded and back to 0 when it opens.
        boolean shown = bottomBoxV.getVisibility() == View.VISIBLE;
        bottomBoxV.setVisibility(shown ? View.GONE : View.VISIBLE);
        shrinkV.setRotation(shown ? 180 : 0);
    }

    @OnClick(R.id.head_box)
    public void headBoxClick() {
        // Without a userId the tap does nothing.
        if (!TextUtils.isEmpty(userId)) {
            UrlSchemeProxy.userHome(this).userId(userId).go();
        }
    }

    /**
     * The navigator action of the top menu closes the pager.
     */
    @OnClick(R.id.navi_action)
    public void naviActionClick() {
        finish();
    }

    /**
     * Shares the content's link, or the picture's when there is none.
     */
    @OnClick(R.id.share_box)
    public void shareBox() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Only text is shared: the content link when there is one, otherwise the URL of the
        // picture shown.
        share.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(link) ? pics[mViewPager.getCurrentItem()] : link);
        startActivity(Intent.createChooser(share, "分享"));
    }

    /**
     * Opens the content, whose page holds its comments.
     */
    @OnClick(R.id.comment_box)
    public void commentBoxClick() {
        UrlScheme.toUrl(this, link);
    }

    /**
     * Applauds the content, or takes the applaud back.
     */
    @OnClick(R.id.thumbs_up_box)
    public void thumbsUpBoxClick() {
        // The applaud request runs only once a user is logged in.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current state picks the request: an applauded content calls the cancel URL,
                // otherwise the add URL. Both send the same key and value.
                Net net = Net.url(commentInfo.isApplaud ? commentInfo.applaudCancelUrl : commentInfo.applaudAddUrl);
                net.param(commentInfo.applaudKey, commentInfo.applaudValue);
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        // The count moves before the flag flips, because the sign depends on the
                        // old state. For example, count 5 with isApplaud false becomes 6 and true,
                        // and a second tap gives 5 and false.
                        commentInfo.setApplaudCount(commentInfo.getApplaudCount() + (commentInfo.isApplaud ? -1 : 1));
                        commentInfo.isApplaud = !commentInfo.isApplaud;
                        bindInfo();
                    }
                });
            }
        });
    }
}
