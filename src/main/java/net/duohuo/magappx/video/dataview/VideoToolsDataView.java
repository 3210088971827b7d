/*
 * Shows the video section's tool row with search, history and record buttons; it carries no data,
 * so bindView is empty. The record button appears only when the site config has a non-empty
 * jump_to_circle value. Pressing it requires login before it opens the post screen with that
 * circle preset.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {

    public VideoToolsDataView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        setView(view);
        // Visibility is decided once, at construction; a later change to the config does not
        // update it.
        if(TextUtils.isEmpty(Ioc.get(SiteConfig.class).jump_to_circle)){
            view.findViewById(R.id.recode).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindView(Object o) {

    }

    @OnClick(R.id.search)
    public void toSearch(){
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory(){
        UrlSchemeProxy.videoHistory(getContext()).go();
    }

    @OnClick(R.id.recode)
    public void toRecode(){
        try{
            // The cast needs the data view to have been created with an Activity context; a
            // failing cast is caught below, and the click then does nothing.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {// 判断登录

                @Override
                public void onLogin() {
                    try {
                        // jump_to_circle is read as a JSON object holding id and name; if parsing
                        // or the launch fails, the exception is swallowed and no screen opens.
                        JSONObject jump_to_circle = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        String circle_id = jump_to_circle.getString("id");
                        String circle_title = jump_to_circle.getString("name");
                        UrlSchemeProxy.showPost(context).addVideoFromCamera(true).circle_id(circle_id).circleTitle(circle_title).goForResult(4099);

                    } catch (Exception e) {
                    }

                }
            });
        }catch (Exception e){}
    }
}
