package vch.qqf.common.loader;

import org.json.JSONObject;

/** Fetches the remote configs; each answer (null on failure) goes to the listener. */
public interface QfqConfigInterfaceLoader {

    /**
     * Fetches the data of the A/B test with this id; a failure reaches the listener as null.
     */
    void fetchAbTestData(int testId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject data);
    }
}
