/*
 * Checks the member predicates of LoginManager and the ad-side UserManager against member info
 * fetched from the test server, with paid orders placed between fetches. pay creates an order
 * through RequestBuilder and marks it paid on the server, and requestMemberInfo then fetches
 * again, so each check reads the state after the latest payment. Both helpers wait in the shared
 * await loop, which idles the main looper so callbacks posted there get delivered.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.service.HttpCallback;
import app.common.RequestBuilder;
import app.common.ServerConfig;
import app.common.TestServer;
import app.response.ApiResponse;

/**
 * The member checks of LoginManager and of the ad factory's account (ads.api.UserManager), on the
 * member info LoginManager requests from the server, before and after paid orders.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberPredicatesTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void nonMemberHasNoMemberRights() throws Exception {
        // With no paid order the server reports no membership, so every predicate here is false,
        // login and cache validity included.
        LoginManager login = LoginManager.getInstance();
        requestMemberInfo(login);

        assertFalse(login.isVip());
        assertFalse(login.isMember());
        assertFalse(login.isAdFree());
        assertFalse(login.isLoggedIn());
        assertFalse(login.isCacheValid());
        assertFalse(ads.api.UserManager.getInstance().isVip());
        assertFalse(ads.api.UserManager.getInstance().isTrial());
    }

    @Test
    public void paidTrialMakesATrialMemberAndAFullPackageEndsTheTrial() throws Exception {
        LoginManager login = LoginManager.getInstance();
        // The order is paid before the fetch because the predicates read the fetched member info,
        // not the order.
        pay(0.1);
        requestMemberInfo(login);

        assertTrue(login.isVip());
        assertTrue(login.isMember());
        assertTrue(login.isAdFree());
        assertTrue(login.isLoggedIn());
        assertTrue(login.isCacheValid());
        assertTrue(ads.api.UserManager.getInstance().isVip());
        assertTrue(ads.api.UserManager.getInstance().isTrial());

        // A second order of 19.9 is paid and fetched: the membership stays, and UserManager stops
        // reporting a trial.
        pay(19.9);
        requestMemberInfo(login);
        assertTrue(login.isVip());
        assertFalse(ads.api.UserManager.getInstance().isTrial());
    }

    @Test
    public void theMemberSourcesStayTheSameWhenTheTheaterConfigComesAgain() {
        LoginManager login = LoginManager.getInstance();
        // Loading the same source map twice must give the same source string, so a repeated load
        // adds no duplicate.
        login.loadSourceTypes(Collections.singletonMap("dramasSource", "cdp"));
        String sources = login.getSourceTypeStr();
        login.loadSourceTypes(Collections.singletonMap("dramasSource", "cdp"));

        assertEquals(sources, login.getSourceTypeStr());
    }

    private void requestMemberInfo(LoginManager login) throws InterruptedException {
        AtomicReference<ApiResponse> answer = new AtomicReference<>();
        // The callback only stores the response; the assert after the wait checks that the manager
        // holds an equal response.
        login.requestMemberInfo(answer::set);
        await(answer);
        assertEquals(answer.get(), login.getMemberInfo());
    }

    /** Creates an order of the package with this price and marks it paid, as the payment provider would. */
    private void pay(double amount) throws InterruptedException {
        AtomicReference<JSONObject> order = new AtomicReference<>();
        // Posts to pay/pay-record under the configured base URL; getClazz in the callback asks for
        // the answer as a JSONObject.
        RequestBuilder.createPostWithPath(ServerConfig.getInstance().getBaseUrl(), "pay/pay-record")
                .addParam("amount", amount).send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        order.set(data);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
        await(order);
        // The order id is taken from the created record, and markPaid must report success for that
        // id or the test fails here.
        assertTrue(server.get().markPaid(order.get().optString("id")));
    }

    private static void await(AtomicReference<?> value) throws InterruptedException {
        // Polls every 10 ms for up to 5 s. Each round idles the main looper so posted callbacks
        // run, then sleeps so background network threads can progress. A value still null after
        // the deadline fails with the message.
        long end = System.currentTimeMillis() + 5000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer within 5 s", value.get());
    }
}
