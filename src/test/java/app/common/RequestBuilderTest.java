/*
 * Sends real requests through RequestBuilder to the server the rule starts and records which
 * JsonCallback methods fire. Result keeps every callback's arguments. send pumps the main looper
 * until onFinish has set finished, so each test reads a settled result. The tests cover a parsed
 * success with its ext data and a member-info answer that turns into a trial membership once an
 * order is marked paid. They also cover a server error that keeps the server's status and body, a
 * 404, and a network failure after the server is stopped.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.service.HttpCallback;
import app.response.ApiResponse;

/**
 * A request's success, server-error and network-error paths against the stand-in server, and the
 * member info (the data of LoginManager's member checks) before and after a paid order.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void successParsesTheModelAndMembershipFollowsPayment() throws Exception {
        Result<ApiResponse> before = send(post("playlet/member-info"), ApiResponse.class);
        assertTrue(before.finished);
        assertNull(before.failMessage);
        assertFalse(before.data.vip);
        assertEquals(0, before.data.days);
        assertFalse(before.data.isTrial());
        assertNotNull(before.ext.optString("uid", null));

        // The order's id comes back in the parsed JSON. Marking that id paid on the server is what
        // turns the next member-info answer into a paid trial.
        Result<JSONObject> order = send(post("pay/pay-record").addParam("amount", 0.1), JSONObject.class);
        assertTrue(order.finished);
        assertTrue(server.get().markPaid(String.valueOf(order.data.getLong("id"))));

        ApiResponse after = send(post("playlet/member-info"), ApiResponse.class).data;
        assertTrue(after.success);
        assertTrue(after.vip);
        assertTrue(after.days > 0);
        assertTrue(after.isTrial());
    }

    @Test
    public void serverErrorsFailWithTheServersCodeAndNeverSucceed() throws Exception {
        Result<JSONObject> badParam = send(post("pay/pay-record").addParam("amount", 12345), JSONObject.class);
        assertFalse(badParam.succeeded);
        // A server error still calls onFinish, but with false, and onSuccess is not called, so
        // succeeded stays false.
        assertFalse(badParam.finished);
        assertEquals(1, badParam.failCode);
        assertEquals("商品不存在", badParam.failMessage);
        assertEquals(1, badParam.failBody.getInt("status"));

        Result<JSONObject> noPath = send(RequestBuilder.createGetWithPath(baseUrl(), "no/such-path"), JSONObject.class);
        assertFalse(noPath.succeeded);
        assertEquals(404, noPath.failCode);
    }

    @Test
    public void networkErrorFailsWithMinusOne() throws Exception {
        server.get().stop();
        Result<ApiResponse> result = send(post("playlet/member-info"), ApiResponse.class);
        assertFalse(result.succeeded);
        assertFalse(result.finished);
        // With the server stopped there is no response body, so the failure code is -1 and the
        // body is null.
        assertEquals(-1, result.failCode);
        assertNull(result.failBody);
    }

    private static String baseUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    private static RequestBuilder post(String path) {
        return RequestBuilder.createPostWithPath(baseUrl(), path);
    }

    /** Sends the request and runs the main looper until the callback has finished (at most 5 s). */
    private static <T> Result<T> send(RequestBuilder request, Class<T> clazz) throws InterruptedException {
        Result<T> result = new Result<>(clazz);
        request.send(result);
        long end = System.currentTimeMillis() + 5000;
        // finished stays null until onFinish runs. The loop idles the main looper, where the
        // callbacks run, and checks every 10 ms for up to 5000 ms.
        while (result.finished == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer within 5 s", result.finished);
        return result;
    }

    private static class Result<T> implements HttpCallback.JsonCallback<T> {
        final Class<T> clazz;
        T data;
        boolean succeeded;
        JSONObject ext;
        int failCode;
        String failMessage;
        JSONObject failBody;
        /**
         * A boxed Boolean, so that null means onFinish has not run yet, as opposed to a finish
         * with false.
         */
        Boolean finished;

        Result(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public Class<T> getClazz() {
            return clazz;
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
            succeeded = true;
        }

        @Override
        public void onExtResponse(JSONObject ext) {
            // The account's uid is read from this extra JSON in the success test.
            this.ext = ext;
        }

        @Override
        public void onFailure(int code, String message, JSONObject body) {
            failCode = code;
            failMessage = message;
            failBody = body;
        }

        @Override
        public void onFinish(boolean success) {
            finished = success;
        }
    }
}
