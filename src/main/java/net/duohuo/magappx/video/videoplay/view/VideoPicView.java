/*
 * Wraps a player and a cover image in one FrameLayout. downVideo loads the cover and starts the
 * stream, and the player's rendering-start event hides the cover. The end or failure of playback
 * is passed on to the optional listeners. onRelease stops the player when the view is done.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Plays one video over the whole view, showing its cover until the picture starts.
 */
public class VideoPicView extends FrameLayout {

    /**
     * Told when the video played to its end.
     */
    public interface OnPlayFinishListener {
        void OnFinish();
    }

    /**
     * Told when the video can't be played.
     */
    public interface OnPlayErrorListener {
        void OnError();
    }

    PLVideoTextureView videoView;
    FrescoImageView coverV;
    /**
     * Either listener may stay null; its callback then does nothing.
     */
    OnPlayFinishListener onPlayFinishListener;
    OnPlayErrorListener onPlayErrorListener;

    /**
     * Only the two-argument constructor exists, so the view is meant to be built from a layout.
     */
    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new PLVideoTextureView(context);
        coverV = new FrescoImageView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added second, so the cover lies over the video until it is hidden.
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // The cover stays until there is a rendered picture to replace it.
                    coverV.setVisibility(View.GONE);
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                if (onPlayFinishListener != null) {
                    onPlayFinishListener.OnFinish();
                }
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int code) {
                if (onPlayErrorListener != null) {
                    onPlayErrorListener.OnError();
                }
                // Returning true marks the error as handled here.
                return true;
            }
        });
    }

    /**
     * Plays the video at url from its start; an empty pic shows no cover.
     */
    public void downVideo(String url, String pic) {
        // An empty pic hides the cover at once; a non-empty one shows it again for each new video,
        // since the last rendering start hid it.
        coverV.setVisibility(TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE);
        coverV.loadView(pic, R.color.black);
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void setOnPlayFinishListener(OnPlayFinishListener onPlayFinishListener) {
        this.onPlayFinishListener = onPlayFinishListener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener onPlayErrorListener) {
        this.onPlayErrorListener = onPlayErrorListener;
    }

    public void onRelease() {
        videoView.stopPlayback();
    }
}
