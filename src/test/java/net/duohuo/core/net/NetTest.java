/*
 * Runs Net requests against the StubServer that AppTestCase starts. It checks how a normal answer,
 * an HTTP failure and an unreachable server reach a Task's onResult or onError, and how fixServer
 * rewrites addresses.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestCase;

import org.junit.Test;

public class NetTest extends AppTestCase {
    Result answer;
    boolean failed;

    Task<Result> task() {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answer = result;
            }

            @Override
            public void onError() {
                failed = true;
            }
        };
    }

    @Test
    public void answerOfTheStandInReachesTheTask() {
        Net.url(API.Common.config).param("x", 1).get(task());
        // Answers are handed on through the main looper, so waitFor must idle it until answer is
        // set.
        waitFor(() -> answer != null);
        assertTrue(answer.success());
        // This value comes from the server's seed data.
        assertEquals("https://app.example/about", answer.getData().getString("launch_link"));
    }

    @Test
    public void failedAnswerIsReportedAsNotSuccess() {
        Net.url("https://app.example/no/such/path").post(task());
        waitFor(() -> answer != null);
        // A 404 still arrives through onResult, with success() false and the HTTP status as its
        // code.
        assertFalse(answer.success());
        assertEquals("404", answer.code());
    }

    @Test
    public void noAnswerCallsOnError() {
        // Once the server is stopped the request cannot connect, and onError is what sets failed.
        // showProgress(false) asks Net not to show a progress display for this request.
        server.stop();
        Net.url(API.Common.config).showProgress(false).get(task());
        waitFor(() -> failed);
    }

    @Test
    public void settingKeepsPathAndQueryOnTheStandIn() {
        // While the Net.SERVER property is set, fixServer replaces scheme and host with the
        // server's url and keeps path and query. Once the property is cleared, the address comes
        // back unchanged.
        assertEquals(server.url() + "/a/b?c=1", Net.fixServer("https://portal.example/a/b?c=1"));
        System.clearProperty(Net.SERVER);
        assertEquals("https://portal.example/a/b?c=1", Net.fixServer("https://portal.example/a/b?c=1"));
    }
}
