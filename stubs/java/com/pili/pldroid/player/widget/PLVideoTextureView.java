/*
 * Stand-in for the video player library (a renderer that isn't rebuilt here): see README.
 * It plays through android.media.MediaPlayer, without drawing the picture, and reports the
 * position, the start of playback, completion and errors to the listeners. A tap on it shows or
 * hides the media controller view.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoTextureView extends FrameLayout {
    MediaPlayer player;
    String path;
    boolean prepared;
    boolean playWhenPrepared;
    boolean looping;
    float volume = 1f;
    int aspectRatio;
    long seekWhenPrepared;
    View bufferingIndicator;
    View mediaController;
    PLOnCompletionListener onCompletionListener;
    PLOnErrorListener onErrorListener;
    PLOnInfoListener onInfoListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        release();
        this.path = path;
        player = new MediaPlayer();
        player.setLooping(looping);
        player.setVolume(volume, volume);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (seekWhenPrepared > 0) {
                    mp.seekTo((int) seekWhenPrepared);
                    seekWhenPrepared = 0;
                }
                if (playWhenPrepared) {
                    play();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showBuffering(false);
                return onErrorListener != null && onErrorListener.onError(what);
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            // reported later, as the player reports a stream it can't open
            post(new Runnable() {
                @Override
                public void run() {
                    showBuffering(false);
                    if (onErrorListener != null) {
                        onErrorListener.onError(-1);
                    }
                }
            });
        }
    }

    public String getVideoPath() {
        return path;
    }

    public void start() {
        if (player == null) {
            return;
        }
        if (prepared) {
            play();
        } else {
            playWhenPrepared = true;
            showBuffering(true);
        }
    }

    void play() {
        playWhenPrepared = false;
        player.start();
        showBuffering(false);
        if (onInfoListener != null) {
            // This stub reports rendering start on every start() of a prepared player, also after
            // a pause, since it draws nothing; the library reports it when the first video frame
            // is shown.
            onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void stopPlayback() {
        release();
    }

    void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playWhenPrepared = false;
        seekWhenPrepared = 0;
    }

    public long getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    /**
     * Before the stream is ready the position is kept and taken when it is.
     */
    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo((int) position);
        } else {
            seekWhenPrepared = position;
        }
    }

    public void setVolume(float left, float right) {
        volume = left;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    /**
     * The ratio is only stored in this stub and changes nothing on screen, unlike the library,
     * where it sets how the picture is fitted to the view.
     */
    public void setDisplayAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setMediaController(View mediaController) {
        this.mediaController = mediaController;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PLVideoTextureView.this.mediaController.setVisibility(PLVideoTextureView.this.mediaController.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }
}
