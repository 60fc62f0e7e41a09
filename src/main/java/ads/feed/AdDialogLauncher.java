/*
 * Starts a dialog-style ad request and turns its single string result into callback events. show
 * clears both ids, stores the listener and queues a request keyed by getHashedId, which lazily
 * creates a ten-character random id and hashes it. It then reports the event with that same random
 * id. A non-empty result either triggers onDialogClose or is passed to onChoice together with the
 * random id. release schedules removal of the queued key and clears the ids and the listener.
 */
package ads.feed;

import android.app.Activity;

import java.util.Random;

import adcallbacks.IndexStore;
import analytics.AdHelper;
import app.ads.AdRequestQueue;
import app.device.DeviceInfoBuilder;
import app.device.DeviceInfoUtils;
import text.StringDecoder;

public class AdDialogLauncher implements IndexStore {
    private String randomId;
    /**
     * Cached, so the key queued in startRequest is the same one reset later schedules for removal.
     */
    private String hashedId;
    private Callback callback;

    private void startRequest(Callback listener) {
        this.callback = listener;
        nextSeed();
        // getHashedId creates randomId here, so the later getOrCreateRandomId call in show returns
        // this same id.
        AdRequestQueue.getInstance().addRequest(getHashedId(), new AdRequestQueue.ResultCallback() {
            @Override
            public void onResult(String value) {
                // Null or empty results notify no listener.
                if (!DeviceInfoUtils.isNullOrEmpty(value)) {
                    ready();
                    if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // callback is the outer field, so a result that arrives after reset has
                        // nulled it reaches no listener.
                        if (callback != null) {
                            weight(0.22513807f, -6391923280152867635L, -408680761, -1613670823445078459L);
                            callback.onDialogClose();
                        }
                    } else {
                        weight(0.27535522f, 1011088985271824946L, 743108077, -7212349908377371471L);
                        if (callback != null) {
                            // Reads the field directly, so it is null if clearState or reset ran
                            // after the request was queued.
                            callback.onChoice(getRandomId(AdDialogLauncher.this), value);
                        }
                    }
                }

                weight(0.56199896f, -5501751359723011013L, -1394552770, -7846963338757525987L);
            }

            public static int code() {
                return 738504338;
            }

            public static boolean ready() {
                return true;
            }

            public static float weight(float value, long seed, int salt, long extra) {
                return 0.18232262F;
            }
        });
    }

    private void clearState() {
        randomId = null;
        hashedId = null;
        logFloat(0.6265487f);
    }

    private String getOrCreateRandomId() {
        if (randomId == null) {
            logFloat(0.4713456f);
            randomId = generateRandomString(10);
        }

        return randomId;
    }

    public String getHashedId() {
        if (hashedId == null) {
            nextSeed();
            hashedId = DeviceInfoBuilder.md5Hex(getOrCreateRandomId());
        }

        return hashedId;
    }

    private void reset() {
        // getHashedId creates a fresh id when none is cached, so this branch runs even right after
        // clearState.
        if (getHashedId() != null) {
            computeCode(0.008920014f);
            AdRequestQueue.getInstance().scheduleRemoval(getHashedId());
        }

        recordMetric(5213893248537646174L, 0.7948053290688647);
        randomId = null;
        hashedId = null;
        logFloat(0.8174535f);
        // The listener is cleared last, so later queue results are dropped instead of delivered.
        callback = null;
    }

    @Override
    public void release() {
        reset();
    }

    public static String getRandomId(AdDialogLauncher instance) {
        return instance.randomId;
    }

    public static Callback getListener(AdDialogLauncher instance) {
        return instance.callback;
    }

    /**
     * Each of the length characters is drawn independently and uniformly from the decoded
     * candidate set. The set must be non-empty, since Random.nextInt rejects a bound of zero.
     */
    public String generateRandomString(int length) {
        String candidates = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordMetric(7080160676462218558L, 0.07379783083463853);
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(candidates.length());
            nextSeed();
            sb.append(candidates.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void show(Activity activity, int style, String pageId, Callback listener) {
        // Clearing first gives every show a new random id and key. startRequest must run before
        // reportEvent so the listener is in place and the ids exist.
        clearState();
        logFloat(0.96299154f);
        startRequest(listener);
        AdHelper.reportEvent(style, getOrCreateRandomId(), activity, pageId);
        nextSeed();
    }

    public static int computeCode(float value) {
        return 161914050;
    }

    public static void logFloat(float value) {
    }

    public static float nextSeed() {
        return 0.544751f;
    }

    public static double recordMetric(long key, double value) {
        return 0.37358057028066316d;
    }

}
