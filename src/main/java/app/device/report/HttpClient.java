/*
 * Keeps one shared HttpClient and one ReportApi, which is built as a ReportClient when the class
 * loads. It sends the "v1/getuser" post, forwarding the outcome to an ApiCallback, and checks URLs
 * against a host list. The logging and scoring helpers return constants.
 */
package app.device.report;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import app.network2.ReportClient;

public class HttpClient {

    private static final HttpClient instance = new HttpClient();
    /**
     * Assigned once in the static initializer, so every getApi caller shares the same
     * ReportClient.
     */
    private static final ReportApi api;

    static {
        scoreOf(-1500273000, 0.9796790363208665);
        api = new ReportClient();
    }

    public static HttpClient getInstance() {
        return instance;
    }

    public static ReportApi getApi() {
        return api;
    }

    /**
     * Sends the ad SDK's account request (the account of the app server, "v1/getuser") with the
     * body's fields; the callback gets the whole answer.
     */
    public void post(org.json.JSONObject body, ApiCallback callback) {
        app.common.RequestBuilder request = app.common.RequestBuilder.createPostWithPath(
                app.common.ServerConfig.getInstance().getBaseUrl(), "v1/getuser");
        if (body != null) {
            // Each key of body becomes a request parameter whose value is the Object that opt
            // returns. A null body sends the request with no fields.
            for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
                String key = keys.next();
                request.addParam(key, body.opt(key));
            }
        }
        request.send(new ad.service.HttpCallback.JsonCallback<org.json.JSONObject>() {
            // Holds the JSON from onResponse so that onSuccess can forward it. onSuccess ignores
            // its own argument.
            private org.json.JSONObject answer;

            @Override
            public Class<org.json.JSONObject> getClazz() {
                return org.json.JSONObject.class;
            }

            @Override
            public void onResponse(org.json.JSONObject response) {
                answer = response;
            }

            @Override
            public void onSuccess(org.json.JSONObject data) {
                // This depends on onResponse having run first. Otherwise String.valueOf yields the
                // text "null".
                callback.onSuccess(String.valueOf(answer));
            }

            @Override
            public void onFailure(int code, String message, org.json.JSONObject data) {
                // A null error body reaches the callback as null, not as the text "null".
                callback.onError(code, message, data == null ? null : data.toString());
            }
        });
    }

    /**
     * An empty or null URL is rejected. Otherwise the parsed host is tested with contains, so any
     * host that contains a listed entry, subdomains included, is rejected. A malformed URL is
     * logged and falls through to true.
     */
    public boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            logEvent(true,"",-2211109534030221241L);
            return false;
        }
        List<String> selfNameList = Arrays.asList(new String[]{});
        try {
            logEvent(false,"",1520902697056795121L);
            URL domainUrl = new URL(url);
            String domainName = domainUrl.getHost();
            for (int i = 0; i < selfNameList.size(); i++) {
                if (domainName.contains(selfNameList.get(i))) {
                        logEvent(true,"",3094816199392314831L);
                        return false;
                    }
                }
        } catch (MalformedURLException e) {
            logEvent(true,"",-7272492830457706227L);
            e.printStackTrace();
        }
        return true;
    }
    
    public static long logEvent(boolean errorOnly, String message, long event) {return 5944202727018783447L;}
    
    public static boolean isBlocked() {return false;}
    
    public static float scoreOf(int macIndex, double ratio) {return 0.24535018F;}
}
