/*
 * Renders one video grid block: a heading, one large cover and two small covers, each slot with
 * its own title and duration. The constructor sizes the images from the screen width, and bindView
 * fills up to three slots and hides the rest. The click handlers open the link of the matching
 * list entry, guarded by maxCount, or the link of the whole block.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {

    /**
     * Index 0 is the large cover slot, 1 the left slot and 2 the right slot; all four arrays share
     * this order, so one index addresses a whole slot.
     */
    @BindViews({R.id.cover_box,R.id.pic_left_box,R.id.pic_right_box})
    View[] boxVs;

    @BindViews({R.id.pic_cover,R.id.pic_small_left,R.id.pic_small_right})
    FrescoImageView[] picCoverVs;

    @BindView(R.id.title)
    TextView titleV;

    @BindViews({R.id.pic_cover_title,R.id.pic_left_title,R.id.pic_right_title})
    TextView[] titleVs;

    @BindViews({R.id.pic_cover_duration,R.id.pic_left_duration,R.id.pic_right_duration})
    TextView[] durationVs;

    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid,null));

        int w = IUtil.getDisplayWidth();//屏幕宽度
        int padding = IUtil.dip2px(context, 12f);//左右Padding
        // The cover keeps a 290:155 ratio. With a 1080 px screen and 36 px padding, the width is
        // 1008 and the height is 1008*155/290 = 538 after integer division.
        setParam(picCoverVs[0],w -  padding*2,(w -  padding*2)*155/290);

        int smallWidth = ((w - padding*2) - IUtil.dip2px(context, 12f))/2;//减去中间的12
        // Same example: (1008 - 36)/2 = 486 wide and 486*100/142 = 342 high, a 142:100 ratio.
        setParam(picCoverVs[1],smallWidth,smallWidth*100/142);
        setParam(picCoverVs[2],smallWidth,smallWidth*100/142);
    }



    /**
     * Sets the size on both the layout params and the image view itself, so layout and image
     * handling use the same pixel size.
     */
    public void setParam(FrescoImageView iv,int w,int h){
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.width = w;
        params.height = h;
        iv.setLayoutParams(params);
        iv.setWidthAndHeight(w,h);
    }

    @Override
    public void bindView(VideoGridHomeItem videoGridHomeItem) {

        titleV.setText(videoGridHomeItem.getTitle());
        if(videoGridHomeItem.getList() == null || videoGridHomeItem.getList().isEmpty()){
            for (int i = 0; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
            return;
        }
        maxCount = videoGridHomeItem.getList().size()<=3? videoGridHomeItem.getList().size():3;
        for (int i = 0; i < maxCount; i++) {/*最多三个*/
            VideoListBean videoListBean = videoGridHomeItem.getList().get(i);
            if(videoListBean != null) {
                picCoverVs[i].loadView(videoListBean.getCover_pic_url(), R.color.image_def);
                titleVs[i].setText(videoListBean.getTitle());
                durationVs[i].setText(videoListBean.getDuration());
                boxVs[i].setVisibility(View.VISIBLE);
            }
        }

        // Hides the slots past the filled count; with two entries, only index 2 is hidden.
        for (int i = maxCount; i < boxVs.length; i++) {
            boxVs[i].setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.pic_cover)
    public void picCoverClick(){
        toVideoDetail(0);
    }



    /**
     * The left and right slots answer clicks on both image and title, while the cover slot answers
     * only on its image.
     */
    @OnClick({R.id.pic_small_left,R.id.pic_left_title})
    public void picLeftClick(){
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right,R.id.pic_right_title})
    public void picRightClick(){
        toVideoDetail(2);
    }

    /**
     * Indexes at or beyond maxCount are ignored; after binding a list of two entries, right-slot
     * clicks do nothing.
     */
    public void toVideoDetail(int index){
        if(index < maxCount) {
            VideoListBean videoListBean = getData().getList().get(index);
            UrlScheme.toUrl(context, videoListBean.getLink());
        }
    }

    @OnClick(R.id.album)
    public void albumClick(){
        UrlScheme.toUrl(context,getData().getLink());
    }

}
