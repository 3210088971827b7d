package net.duohuo.magappx.video.util;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Tells the server that a video started playing, so its play count goes up.
 */
public class VideoPlayNumCount {

    public static void videoPlayNumCount(String contentId) {
        Net request = Net.url(API.Video.playNumCount);
        request.param("id", contentId);
        request.showProgress(false);
        request.post(new Task() {
            @Override
            public void onResult(Object o) {
            }
        });
    }
}
