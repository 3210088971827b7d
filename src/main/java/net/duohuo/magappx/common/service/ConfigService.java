package net.duohuo.magappx.common.service;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.PicAd;

import java.util.List;

/**
 * The site's settings that screens load as they need them.
 */
public class ConfigService {

    /**
     * Loads the running ads of the ad place; the task gets them, or nothing when the place has none
     * or the server failed.
     */
    public void loadAd(String place, final Task<List<PicAd>> task) {
        Net net = Net.url(API.Common.ad);
        net.param("place", place);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    task.onResult(JSON.parseArray(result.getList().toJSONString(), PicAd.class));
                }
            }
        });
    }
}
