package report;

import org.json.JSONObject;

import java.util.Iterator;

import app.common.RequestBuilder;
import app.common.ServerConfig;

/**
 * Sends reports to the app server; nothing waits for the answer.
 */
public final class ReportClient {
    private static final ReportClient INSTANCE = new ReportClient();

    private ReportClient() {
    }

    public static ReportClient getInstance() {
        return INSTANCE;
    }

    /** POSTs the fields of the JSON object to the server path. */
    public void post(String path, JSONObject body) {
        // The base URL is read on each post, so a server change applies to the next report.
        RequestBuilder request = RequestBuilder.createPostWithPath(ServerConfig.getInstance().getBaseUrl(), path);
        if (body != null) {
            for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each top-level field becomes one parameter; a nested object goes as the value
                // opt returns.
                request.addParam(key, body.opt(key));
            }
        }
        // Passing null means no one is told how the request ended.
        request.send(null);
    }
}
