package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.main.login.model.UserPreference;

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
        server = new StubServer("stubs/seed.json", 0);
        System.setProperty(Net.SERVER, server.url());
    }

    @After
    public void stopServer() {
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
