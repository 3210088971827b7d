/*
 * Stand-in for the video player library (a renderer that isn't rebuilt here): see README.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int code);
}
