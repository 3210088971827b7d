package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import java.util.concurrent.Callable;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DhDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.circle.circle.dataview.CircleSortItemDataView;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.info.dataview.InfoDataView;
import net.duohuo.magappx.main.login.model.UserPreference;

import okhttp3.CookieJar;

/**
 * Starts the framework: Ioc with the app's bindings, Fresco, and the user agent that Net sends.
 */
public class MajiaApplication extends Application {
    /**
     * Corner radius, in pixels, of the home page's blocks; 0 keeps them square.
     */
    public static int assemblyRadius = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.init(this);
        Ioc.bind(IDialog.class, DhDialog.class);
        Ioc.bind(CookieJar.class, SimpleCookieJar.class);
        DataView.register("info_item", InfoDataView.class);
        DataView.register("circle_sort_item", CircleSortItemDataView.class);
        // A host without a native library folder (the JVM under Robolectric) has no libraries
        // for SoLoader to look through.
        if (getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
        }
        Fresco.initialize(this);
        Net.userAgent = new Callable<String>() {
            @Override
            public String call() {
                return API.getUserAgent(Ioc.get(UserPreference.class).token);
            }
        };
    }
}
