/*
 * Drives ConfigLoader and the shared ApiClient against the TestServer rule. Removing the adConfig
 * entry from the server's data makes the config request fail with an HTTP error, and putting it
 * back lets a second fetch succeed. StartFlow.pump runs the main looper so that answers arriving
 * on other threads are delivered before the assertions.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.ads2.AdSdkManager2;
import app.device.report.ApiCallback;
import app.device.report.ApiClient;
import app.common.TestServer;
import com.drama.billionwatch.StartFlow;

/**
 * The ad config request: an HTTP error is no config, but it releases the work that waits on the
 * request, even work that comes after it, and the caller gets the server's answer with the error.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    /**
     * A field rule, so JUnit makes a new server for each test; its data map is what the tests edit
     * to make a path fail or succeed.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void anHttpErrorLeavesTheAdConfigUnsetAndReleasesLaterWork() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> data = server.get().data();
        // The removed value is kept so the same test can restore it and check that the loader
        // recovers.
        Object adConfig = data.remove("adConfig");
        ConfigLoader.fetchConfig(context);
        // Gives the failed answer time to reach the main thread. runWhenReady is called only after
        // that, so the check is that work registered after completion runs at once, not just work
        // queued beforehand.
        StartFlow.pump(1_500);
        boolean[] ran = {false};
        // A one-element array lets the lambda record that it ran.
        ConfigLoader.runWhenReady(() -> ran[0] = true);
        assertTrue("the failed request has finished, so work asked for later runs at once", ran[0]);
        assertNull("a 404 is no loaded config", AdSdkManager2.getInstance().getAdConfig());

        data.put("adConfig", adConfig);
        ConfigLoader.fetchConfig(context);
        // Polls in 100 ms steps, at most 50 times (about 5 s), and stops as soon as a config is
        // set.
        for (int i = 0; i < 50 && AdSdkManager2.getInstance().getAdConfig() == null; i++) {
            StartFlow.pump(100);
        }
        assertEquals("1", AdSdkManager2.getInstance().getAdConfig().getFt());
    }

    @Test
    public void anHttpErrorHandsOnTheServersAnswer() {
        server.get().data().remove("adConfig");
        String[] answer = {null};
        // Calls the config request through the shared client directly, so the callback receives
        // the raw error arguments.
        ApiClient.getApi().request(new ApiCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int code, String message, String data) {
                answer[0] = data;
            }
        });
        for (int i = 0; i < 50 && answer[0] == null; i++) {
            StartFlow.pump(100);
        }
        // String.valueOf keeps a null answer printable in the failure message.
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).contains("no such path"));
    }
}
