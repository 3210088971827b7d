package net.duohuo.magappx;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.db.Preference;

/**
 * The site's configuration, as API.Common.config gives it under data. The last one loaded is
 * kept on the device, so it is there from the start.
 */
public class SiteConfig extends Preference {
    public String make_friends_domain = "";
    public String pay_column_domain = "";
    /**
     * JSON array of the quick post entries.
     */
    public String post_config;
    public String mag_shop_coupon_url;
    /**
     * JSON object with the "id" and "name" of the circle that recorded videos go to.
     */
    public String jump_to_circle;
    /**
     * JSON array of {"country", "code"} entries, the first being the default.
     */
    public String countryCode;
    public String user_is_open_big_pic;
    public String ksw_app_key;
    public int global_coding_open_status;
    public int pic_compress_ratio = 60;
    /**
     * The splash: a picture, or a video with sound, shown launch_time seconds; a tap on it opens
     * launch_link.
     */
    public String launch_pic;
    public String launch_video;
    public String launch_link;
    public int launch_time = 3;

    public SiteConfig(Context context) {
        super(context);
    }

    public int getPicCompressRatio() {
        return pic_compress_ratio;
    }

    /**
     * Takes the fields of a newly loaded config and keeps them.
     */
    public void update(JSONObject data) {
        read(data);
        commit();
    }
}
