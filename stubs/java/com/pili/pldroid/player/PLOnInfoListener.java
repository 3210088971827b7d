/*
 * Stand-in for the video player library (a renderer that isn't rebuilt here): see README.
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    /**
     * What 3 is the first frame shown.
     */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
