package net.duohuo.magappx.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.Const;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The launcher. It loads the site config (keeping the last one when the server can't be
 * reached), shows the splash the config gives (a picture, or a video with its voice toggle) with
 * a countdown on the skip button, then goes on to the mainIndex route. A tap on the splash opens
 * its link after the main screen.
 */
public class WelcomeActivity extends MagBaseActivity {
    FrescoImageView imageBgV;
    TextView closeV;
    View testIconV;
    MagBizWebView webView;
    PLVideoTextureView videoView;
    ImageView voiceV;

    final Handler handler = new Handler();
    int secondsLeft;
    boolean gone;

    final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                toMain(null);
                return;
            }
            closeV.setText("跳过 " + secondsLeft);
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        testIconV.setVisibility(Const.add_mag_dev ? View.VISIBLE : View.GONE);
        Net net = Net.url(API.Common.config);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(SiteConfig.class).update(result.getData());
                }
                showSplash();
            }

            @Override
            public void onError() {
                showSplash();
            }
        });
    }

    void showSplash() {
        SiteConfig config = Ioc.get(SiteConfig.class);
        if (!TextUtils.isEmpty(config.launch_video)) {
            videoView.setVisibility(View.VISIBLE);
            voiceV.setVisibility(View.VISIBLE);
            videoView.setVideoPath(config.launch_video);
            videoView.start();
        } else if (!TextUtils.isEmpty(config.launch_pic)) {
            imageBgV.loadView(config.launch_pic, R.color.image_def);
        } else {
            toMain(null);
            return;
        }
        secondsLeft = config.launch_time;
        countDown.run();
    }

    /**
     * The picture, the video and the ad open the splash's link; the skip button only goes on.
     */
    public void onClick(View view) {
        toMain(view.getId() == R.id.close ? null : Ioc.get(SiteConfig.class).launch_link);
    }

    /**
     * Mutes or unmutes the splash video; the button is selected while muted.
     */
    public void onVoice(View view) {
        voiceV.setSelected(!voiceV.isSelected());
        float volume = voiceV.isSelected() ? 0f : 1f;
        videoView.setVolume(volume, volume);
    }

    void toMain(String link) {
        if (gone) {
            return;
        }
        gone = true;
        handler.removeCallbacks(countDown);
        UrlSchemeProxy.mainIndex(this).go();
        UrlScheme.toUrl(this, link);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countDown);
        videoView.stopPlayback();
    }
}
