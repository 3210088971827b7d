/*
 * Renders one merchant list row from an AllMerchantBean and opens that merchant's business home
 * when the row is tapped. The constructor inflates the row layout, and the companion binding fills
 * the view and colour fields and routes taps on merchantLayout to merchantLayoutClick. Each
 * bindView call fills the head image, title, optional description, one coloured chip per tag,
 * address, like count and distance. The click handler then reads back the bean that was last bound
 * through getData().
 */
package net.duohuo.magappx.circle.business.dataview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {
    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;

    @BindView(R.id.address)
    TextView addressV;

    @BindView(R.id.distance)
    TextView distanceV;

    @BindView(R.id.like)
    TextView likeV;


    /**
     * Border backgrounds paired by index with tagTextColors; index 0 is the fallback for a tag
     * that has no colour of its own.
     */
    int [] tagBorders = new int[]{
            R.drawable.btn_round_pink_border,
            R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border,
            R.drawable.btn_round_purple_border
    };

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;

    /**
     * Built in the constructor from the four bound colour ints as they stand at that moment; being
     * primitives, later changes to those fields do not reach the array.
     */
    int []tagTextColors;


    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));

        tagTextColors = new int []{pink,  green, cyan, violet_stop_car};

    }

    @Override
    @SuppressWarnings("rawtypes")
    @SuppressLint("InflateParams")
    public void bindView(AllMerchantBean bean) {
        businessHeadV.loadView(bean.getHead(), R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context,5));
        titleV.setText(bean.getName());
        // The description row is hidden entirely when the bean has no text for it, so no empty
        // line takes up space.
        if(!TextUtils.isEmpty(bean.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(bean.getDes());
        }else {
            desV.setVisibility(View.GONE);
        }

        // Clears chips left by any earlier bind first, so rebinding this row with another bean
        // replaces its tags rather than appending to them.
        topicFlowLayoutV.removeAllViews();
        if(bean.getTags() != null && bean.getTags().size() > 0){
            for(int i = 0; i < bean.getTags().size() ; i ++){
                // Inflated with no parent, so the chip's XML layout_* attributes are not applied
                // and the FlowLayout gives it default parameters when it is added.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                final AllMerchantBean.Tags tag =  bean.getTags().get(i);
                textView.setText(tag.getName());
                // The chip layout's background must be a GradientDrawable, otherwise this cast
                // throws. It is mutated so that its stroke is this chip's own, not shared by every
                // chip inflated from the layout.
                GradientDrawable background = (GradientDrawable) textView.getBackground().mutate();
                  if(!TextUtils.isEmpty(tag.getColor())){
                      // A tag colour such as "#FF6600" sets both a 2-pixel stroke and the text
                      // colour; Color.parseColor throws IllegalArgumentException on a string it
                      // cannot parse, which aborts the whole bind.
                      background.setStroke(2,Color.parseColor(tag.getColor()));
                      textView.setTextColor(Color.parseColor(tag.getColor()));
                  }else {
                      // Without a colour, the mutated gradient is replaced by the first border
                      // drawable and the text takes the matching first colour, pink.
                      textView.setBackgroundResource(tagBorders[0]);
                      textView.setTextColor(tagTextColors[0]);
                  }
                topicFlowLayoutV.addView(textView);
            }
        }
        addressV.setText(bean.getShopAddress());
        // Shows the click count followed by the label, so a getClick() of 12 becomes "12喜欢".
        likeV.setText(bean.getClick()+"喜欢");
        distanceV.setText(bean.getDistance());
        // An empty or null distance hides the view instead of leaving a blank label.
        distanceV.setVisibility(TextUtils.isEmpty(bean.getDistance()) ? View.GONE : View.VISIBLE);


    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick(){
        // Taps do nothing when getOpenBusinessHome() is null; otherwise the user id and that value
        // are passed on to open the business home.
        if(getData().getOpenBusinessHome() != null){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();

        }
    }
}
