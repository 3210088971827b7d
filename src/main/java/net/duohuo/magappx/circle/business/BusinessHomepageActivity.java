/*
 * Shows the business home of the merchant userId. onCreate builds a BusinessHomeDataView over
 * layoutV and then requests the business home page with user_id. On success the response is parsed
 * into a BusinessHome, the title becomes the merchant's name and the data view binds the result.
 * On failure the server's message is toasted and the view stays unbound. The click methods forward
 * to the data view, whose handlers read the BusinessHome given to setData.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHome;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * Opened through the scheme name "userBussinessHome": the business home of the merchant userId,
 * shown and worked by a BusinessHomeDataView over the screen's layout.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    /**
     * The container the data view is built over.
     */
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;

    /**
     * Sent to the server as user_id.
     */
    @Extra
    String userId;

    BusinessHomeDataView homeDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_homepage);
        // A fixed title that stays until a successful response replaces it with the merchant's
        // name.
        setTitle("商家主页");
        // Built before the request starts, so the callback always finds it.
        homeDataView = new BusinessHomeDataView(this, layoutV);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The data is serialized back to a JSON string and parsed into a BusinessHome.
                BusinessHome home = JSON.parseObject(result.getData().toJSONString(), BusinessHome.class);
                setTitle(home.name);
                homeDataView.setData(home);
            }
        });
    }

    /**
     * These forward unchanged and rely on the data view already holding the loaded BusinessHome.
     */
    public void clickPic() {
        homeDataView.clickPic();
    }

    public void lickClick() {
        homeDataView.lickClick();
    }

    public void YouhuiClick() {
        homeDataView.YouhuiClick();
    }

    public void onClick(View view) {
        homeDataView.onClick(view);
    }
}
