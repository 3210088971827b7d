package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magappx.main.login.model.UserPreference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against a fresh stand-in server seeded from stubs/seed.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife turns clicks back on by posting to the clicked view, which a test may end
        // before running; the switch is static, so it is turned back on for each test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = new StubServer("stubs/seed.json", 0);
        System.setProperty(Net.SERVER, server.url());
    }

    /**
     * Ends the work the test left running: posted to the UI thread later, it would run while
     * Robolectric sets up the next test, before there is an application. Answers of Net are handed
     * on, and ThreadWorker tasks run out; a code countdown (60 posts a second apart) goes on at
     * once when its sleep is interrupted.
     */
    @After
    public void stopServer() throws Exception {
        Field pool = ThreadWorker.class.getDeclaredField("pool");
        pool.setAccessible(true);
        ThreadPoolExecutor workers = (ThreadPoolExecutor) pool.get(null);
        waitFor(() -> {
            Thread.getAllStackTraces().forEach((thread, stack) -> {
                if (Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith(ThreadWorker.class.getName()))) {
                    thread.interrupt();
                }
            });
            return workers.getActiveCount() == 0 && netDone() && shadowOf(Looper.getMainLooper()).isIdle();
        });
        server.stop();
        System.clearProperty(Net.SERVER);
    }

    /**
     * Runs the UI thread until the condition holds, as answers of the server come in.
     */
    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the UI thread until every request of Net has been answered and its answer handed on.
     */
    protected void waitForNet() {
        waitFor(AppTestCase::netDone);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether every request of Net has been answered (its answer may still wait on the UI thread).
     */
    static boolean netDone() {
        try {
            Field client = Net.class.getDeclaredField("client");
            client.setAccessible(true);
            OkHttpClient okHttp = (OkHttpClient) client.get(null);
            return okHttp == null || okHttp.dispatcher().runningCallsCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in as the seeded user with this id, the way a successful login leaves it.
     */
    protected UserPreference loginAs(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = userId;
        preference.token = server.data.getJSONArray("users").stream()
                .map(u -> (com.alibaba.fastjson.JSONObject) u)
                .filter(u -> u.getIntValue("id") == userId).findFirst().get().getString("token");
        preference.commit();
        return preference;
    }
}
