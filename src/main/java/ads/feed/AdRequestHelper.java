/*
 * Keeps at most one loaded ad per key, where the key is formatted from ad name, position and
 * country, in a static map that every helper instance shares. Callers queue requests on the entry
 * for their key. processQueue takes the first request and serves it from the cached ad, or starts
 * a load through that request's requester when nothing is cached. The load callbacks store the ad
 * or report the error, then run the queue again. The constructor must create the entry before
 * submit or processQueue run, because getEntry expects the key to be present; getCached and
 * isCached only read the same map.
 */
package ads.feed;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.model.EcpmResult;

import app.ads3.AdRequest;

import app.device.AdEcpmUtils;
import ads.feed.Logger;

import text.StringDecoder;

public class AdRequestHelper<TAd, TListener> {
    /**
     * processQueue passes anonymous implementations of this to load; each of them clears the
     * entry's loading flag and then runs the queue again.
     */
    public interface LoadCallback<TAd> {
        void onSuccess2(String unitId, TAd ad);

        /** The same as onSuccess2, under the name some requesters call. */
        default void onSuccess(String unitId, TAd ad) {
            // Forwards so that a requester calling either name reaches the same handler that
            // processQueue supplies.
            onSuccess2(unitId, ad);
        }
        void error(int code, String message);
    }

    /**
     * The helper calls deliver and fail. Requesters name these hooks differently; each name hands
     * on by default to the next, so a requester overrides the one it uses.
     */
    public interface AdRequester<TAd, TListener> {
        /**
         * If load never calls either callback method, the entry stays marked as loading, and later
         * cache-miss requests are put back at the front of the queue rather than starting a new
         * load.
         */
        void load(LoadCallback<TAd> callback);

        /**
         * Each default forwards to the next method, down to showInterstitial, whose body is empty;
         * a requester that overrides none of these methods receives the cached ad and does nothing
         * with it.
         */
        default void deliver(TAd ad, TListener listener) {
            renderAd(ad, listener);
        }

        default void renderAd(TAd ad, TListener listener) {
            onAdLoaded(ad, listener);
        }

        default void onAdLoaded(TAd ad, TListener listener) {
            playAd(ad, listener);
        }

        default void playAd(TAd ad, TListener listener) {
            handleLoadedAd(ad, listener);
        }

        default void handleLoadedAd(TAd ad, TListener listener) {
            showAd(ad, listener);
        }

        default void showAd(TAd ad, TListener listener) {
            showInterstitial(ad, listener);
        }

        /**
         * End of the deliver chain; the default ignores the ad and the listener.
         */
        default void showInterstitial(TAd ad, TListener listener) {
        }

        /**
         * Forwards through reportError, onAdLoadError, notifyError and onLoadError to
         * onLoadFailed, whose default body is empty.
         */
        default void fail(int code, String message, TListener listener) {
            reportError(code, message, listener);
        }

        default void reportError(int code, String message, TListener listener) {
            onAdLoadError(code, message, listener);
        }

        default void onAdLoadError(int code, String message, TListener listener) {
            notifyError(code, message, listener);
        }

        default void notifyError(int code, String message, TListener listener) {
            onLoadError(code, message, listener);
        }

        default void onLoadError(int code, String message, TListener listener) {
            onLoadFailed(code, message, listener);
        }

        default void onLoadFailed(int code, String message, TListener listener) {
        }
    }

    /**
     * Per-key state shared by all helpers with that key: data is the cached ad, or null when
     * nothing is cached; timestamp is the load time in milliseconds; loading is true while a load
     * started by processQueue is outstanding; queue holds waiting requests in order.
     */
    public static class CacheEntry<TAd> {
        private TAd data;
        private long timestamp;
        private boolean loading;
        /**
         * Final and created once, so every helper that shares this entry also shares its waiting
         * requests.
         */
        private final LinkedList<PendingRequest> queue;

        public CacheEntry(TAd data, long timestamp) {
            this.data = data;
            this.timestamp = timestamp;
            this.loading = false;
            this.queue = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void setData(TAd data) {
            this.data = data;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public LinkedList<PendingRequest> getQueue() {
            return queue;
        }

        public TAd getData() {
            return data;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isLoading() {
            return loading;
        }

        // Stub that always accepts.
        public static boolean isValidRange(int start, int end) {
            return true;
        }

        // Stub returning a fixed value.
        public static long computeStamp(float factor, boolean flag, String seed) {
            return 1950204938686527165L;
        }
    }

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so helpers built with the same name, position and country share one entry. The shown
     * code only adds entries to this map and never removes them.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    /**
     * In seconds: tCalSecondDiff multiplies it by 1000, so an entry expires 3,000,000 ms (50
     * minutes) after its timestamp.
     */
    private static final long ttlSec = 3000;

    private final String key;
    /**
     * Set only by stop; once it is true, handing out a cached ad no longer starts a refill load.
     */
    private boolean stopped;

    /**
     * Pairs the requester that will deliver or load with its listener; the listener is held as
     * Object because submitWithListener queues an AdRequest in place of a TListener.
     */
    public static class PendingRequest {
        private final AdRequester loader;
        private final Object listener;

        public PendingRequest(AdRequester loader, Object listener) {
            this.loader = loader;
            this.listener = listener;
        }

        public AdRequester getLoader() {
            return loader;
        }

        public Object getListener() {
            return listener;
        }

        // Stub that does nothing.
        public static void touch(String label, float x, float y) {}

        // Stub returning a fixed value.
        public static String describe(String label, double value) {
            return "";
        }

        // Stub returning a fixed value.
        public static int resolveCode(boolean flag, String label) {
            return -2128485863;
        }

        // Stub returning a fixed value.
        public static double ratio(int numerator, int denominator) {
            return 0.9798395834063532;
        }
    }

    /**
     * Synchronizing on the map makes the check and the put a single step among constructors. An
     * existing entry, together with its cached ad and queue, is reused.
     */
    public AdRequestHelper(String adName, int pos, String country) {
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adName, pos, country);
        this.stopped = false;
        synchronized (cache) {
            if (!cache.containsKey(this.key)) {
                // Starts with no ad; this timestamp only matters once data is set, and each
                // successful load replaces it.
                cache.put(this.key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Returns true with the ecpm only when the entry holds a non-null, unexpired ad of type
     * ValueHolder; every other case yields (false, null).
     */
    public static EcpmResult getCached(String adName, int pos, String country) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adName, pos, country);
        EcpmResult result = null;
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            // With a threshold of 3000 ms the ad counts as expired once 2,997,000 ms have passed,
            // 3 seconds before getEntry clears it at 3,000,000 ms.
            boolean eval0 = entry != null && entry.getData() != null  && !tCalSecondDiff(entry.getTimestamp(), 3000) && entry.getData() instanceof ValueHolder;
            if (eval0) {
                ValueHolder adWrapper = (ValueHolder) entry.getData();
                String ecpm = AdEcpmUtils.getEcpmOfAd(adWrapper);
                result = new EcpmResult(true, ecpm);
            }
        }

        if (result == null) {
            result = new EcpmResult(false, null);
        }

        return result;
    }

    /**
     * Applies the same freshness test as getCached but skips the ValueHolder check, so it can
     * report true where getCached reports false.
     */
    public static boolean isCached(String adName, int pos, String country) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adName, pos, country);
        boolean hasKey = cache.containsKey(key);
        if (hasKey) {
            CacheEntry entry = cache.get(key);
            return entry != null && entry.getData() != null && !tCalSecondDiff(entry.getTimestamp(), 3000);
        }
        return false;
    }

    // True when more than ttlSec seconds, less threshold milliseconds, have passed since timestamp.
    private static boolean tCalSecondDiff(long timestamp, int threshold) {
        // Example: with threshold 0 and timestamp t, this is true once now minus t exceeds 3000 *
        // 1000 - 0 = 3,000,000 ms.
        long currentTime = System.currentTimeMillis();
        return currentTime - timestamp > ttlSec * 1000 - threshold;
    }

    /**
     * Expects the key to exist, as the constructor ensures; a missing key gives a null entry, and
     * synchronizing on it throws NullPointerException. Expiry clears only the ad; the queue and
     * the loading flag stay as they are.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (tCalSecondDiff(entry.getTimestamp(), 0)) {
                entry.setData(null);
            }
            return entry;
        }
    }

    public void stop() {
        this.stopped = true;
    }

    public void submitWithListener(AdRequester<TAd, TListener> loader, AdRequest listener) {
        PendingRequest pendingRequest = new PendingRequest(loader, listener);
        AdRequestHelper.CacheEntry<TAd> entry = this.getEntry(this.key);
        // Requests are appended at the back, while requests that cannot be served yet go back to
        // the front, so arrival order holds.
        entry.getQueue().addLast(pendingRequest);
        AdRequestHelper.runQueue(this);
    }

    public void submit(AdRequester<TAd, TListener> loader, TListener listener) {
        PendingRequest pendingRequest = new PendingRequest(loader, listener);
        CacheEntry<TAd> entry = this.getEntry(this.key);
        entry.getQueue().addLast(pendingRequest);
        AdRequestHelper.runQueue(this);
    }

    public static void runQueue(final AdRequestHelper helper) {
        helper.processQueue();
    }

    // Serves the first queued request from the cache, or starts a load when nothing is cached.
    private void processQueue() {
        // Taken again on every pass, so an ad that expired while requests waited is dropped before
        // it can be served.
        CacheEntry entry = this.getEntry(this.key);
        Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Each call handles at most one request; the rest are handled by the recursive calls or by
        // the load callbacks running the queue again.
        if (entry.getQueue().size() != 0) {
            PendingRequest request = (PendingRequest) entry.getQueue().removeFirst();
            if (entry.getData() != null) {
                // An AdRequest listener is only told of success, and the ad stays cached, so the
                // recursive pass serves the next request from the same ad.
                if (request.getListener() instanceof AdRequest) {
                    Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    ((AdRequest) request.getListener()).onSuccess();
                    this.processQueue();
                } else {
                    Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    Object cachedAd = null;
                    // Reading and clearing under the entry lock lets only one request take this
                    // ad. If another thread cleared it first, the request goes back to the front
                    // and waits for the next run of the queue.
                    synchronized (entry) {
                        cachedAd = entry.getData();
                        entry.setData(null);
                    }
                    if (cachedAd == null) {
                        entry.getQueue().addFirst(request);
                    } else {
                        // The ad has already been removed from the entry, so this listener is its
                        // only receiver.
                        request.getLoader().deliver(cachedAd, request.getListener());
                        Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        // When stopped, the next request is processed at once; it finds no ad and
                        // starts its own load. Otherwise a refill load starts with this request's
                        // requester, and the queue waits for its callback.
                        if (this.stopped) {
                            this.processQueue();
                        } else {
                            // Set so that cache misses arriving during the refill requeue their
                            // request instead of starting a second load.
                            entry.setLoading(true);
                            request.getLoader().load(new LoadCallback<TAd>() {

                                @Override
                                public void onSuccess2(String unitId, TAd ad) {
                                    entry.setLoading(false);
                                    // A registered ad is not cached, and no listener is told of
                                    // it; the queue simply runs again.
                                    if (AdRegistry.isRegistered(ad)) {
                                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdRequestHelper.getKey(AdRequestHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        AdRequestHelper.runQueue(AdRequestHelper.this);
                                    } else {
                                        // Storing the ad with a fresh timestamp lets the next pass
                                        // serve it to the next waiting request.
                                        entry.setData(ad);
                                        entry.setTimestamp(System.currentTimeMillis());
                                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdRequestHelper.getKey(AdRequestHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        AdRequestHelper.runQueue(AdRequestHelper.this);
                                    }
                                }

                                @Override
                                public void error(int code, String message) {
                                    entry.setLoading(false);
                                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdRequestHelper.getKey(AdRequestHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                                    AdRequestHelper.runQueue(AdRequestHelper.this);
                                }
                            });
                        }
                    }
                }
            } else {
                // Checking and setting the flag under the lock allows one load per entry; a
                // request that finds a load running goes back to the front and is retried when
                // that load's callback runs the queue.
                synchronized (entry) {
                    if (!entry.isLoading()) {
                        entry.setLoading(true);
                    } else {
                        entry.getQueue().addFirst(request);
                        Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        return;
                    }
                }
                Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                request.getLoader().load(new LoadCallback<TAd>() {

                    @Override
                    public void onSuccess2(String unitId, TAd ad) {
                        entry.setLoading(false);
                        // For this request a registered ad counts as a failure with code -1, and
                        // the ad is not cached.
                        if (AdRegistry.isRegistered(ad)) {
                            String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdRequestHelper.getKey(AdRequestHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (request.getListener() instanceof AdRequest) {
                                ((AdRequest) request.getListener()).onError(-1, msg);
                            } else {
                                request.getLoader().fail(-1, msg, request.getListener());
                            }
                            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                            AdRequestHelper.runQueue(AdRequestHelper.this);
                        } else {
                            entry.setData(ad);
                            entry.setTimestamp(System.currentTimeMillis());
                            // An AdRequest listener is told of success and the ad stays cached.
                            // Any other request goes back to the front, so the next pass takes the
                            // cached-ad branch and hands the ad over through deliver.
                            if (request.getListener() instanceof AdRequest) {
                                ((AdRequest) request.getListener()).onSuccess();
                            } else {
                                entry.getQueue().addFirst(request);
                            }
                            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdRequestHelper.getKey(AdRequestHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                            AdRequestHelper.runQueue(AdRequestHelper.this);
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        // After this request fails, running the queue makes the next waiting
                        // request start its own load, so each queued request tries a load of its
                        // own in turn.
                        entry.setLoading(false);
                        if (request.getListener() instanceof AdRequest) {
                            ((AdRequest) request.getListener()).onError(code, message);
                        } else {
                            request.getLoader().fail(code, message, request.getListener());
                        }
                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdRequestHelper.getKey(AdRequestHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                        AdRequestHelper.runQueue(AdRequestHelper.this);
                    }
                });
            }
        } else {
            Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Static accessor used by the anonymous callbacks to format their log messages with this
     * helper's key.
     */
    public static String getKey(AdRequestHelper helper) {
        return helper.key;
    }

    // Stub returning a fixed value.
    public static double defaultWeight() {
        return 0.0991997394953279;
    }

    // Stub returning a fixed value.
    public static float mixWeight(long first, long second, float factor) {
        return 0.36336565F;
    }
}
