/*
 * Base for QfqAdLoader.QfqFeedCallback that callers extend. An ad error and a call to reportStart
 * each run computeCode with fixed inputs and drop the result, and onAdShow is empty.
 */
package ad.nativeview;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedCallbackBase implements QfqAdLoader.QfqFeedCallback {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        computeCode(684457293, 0.57050353f);
    }

    @Override
    public void onAdShow() {
    }

    public static int computeCode(int input, float delta) {
        return -1811427727;
    }

    public void reportStart() {
        computeCode(-359692482, 0.014163911f);
    }
}
