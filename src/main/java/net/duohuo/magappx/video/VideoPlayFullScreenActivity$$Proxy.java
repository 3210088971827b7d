/*
 * Fills the full-screen player's four string fields from the Intent that launched it. For each
 * field it reads the extra under the camelCase name when that extra exists, otherwise under the
 * name StrUtil.camel2Underline derives from it. If neither extra is present, the field is left
 * null. Only videoPross gets a fallback: null or empty becomes "0", which the activity later
 * parses as its seek position.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoPlayFullScreenActivity$$Proxy implements IProxy<VideoPlayFullScreenActivity> {


    /**
     * injectEvent registers nothing, so there is nothing to undo here.
     */
    @Override
    public void unInjectEvent(VideoPlayFullScreenActivity target) {

    }

    @Override
    public void inject(final Context context, final VideoPlayFullScreenActivity target) {
        if (target.getIntent().hasExtra("contentId")) {
            target.contentId = (java.lang.String) target.getIntent().getStringExtra("contentId");
        } else {
            target.contentId = (java.lang.String) target.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
        }
        if (target.getIntent().hasExtra("picPath")) {
            target.picPath = (java.lang.String) target.getIntent().getStringExtra("picPath");
        } else {
            target.picPath = (java.lang.String) target.getIntent().getStringExtra(StrUtil.camel2Underline("picPath"));
        }
        if (target.getIntent().hasExtra("videoPross")) {
            target.videoPross = (java.lang.String) target.getIntent().getStringExtra("videoPross");
        } else {
            target.videoPross = (java.lang.String) target.getIntent().getStringExtra(StrUtil.camel2Underline("videoPross"));
        }

        // Empty as well as missing becomes "0", so the activity's new Long(videoPross) gets
        // digits. Any other text is kept as it is.
        if(target.videoPross==null || target.videoPross.length()==0){
            target.videoPross = "0";
        }

        if (target.getIntent().hasExtra("videoPath")) {
            target.videoPath = (java.lang.String) target.getIntent().getStringExtra("videoPath");
        } else {
            target.videoPath = (java.lang.String) target.getIntent().getStringExtra(StrUtil.camel2Underline("videoPath"));
        }
    }

    @Override
    public void injectEvent(final VideoPlayFullScreenActivity target) {

    }

}
