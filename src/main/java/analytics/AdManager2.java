package analytics;

import ad.service.HttpCallback;
import app.ads.model.AppConfig;
import app.common.RequestBuilder;
import app.common.ServerConfig;

/** Entry to the ad handler: the app config from the server ("app/config") and the ad SDK's state. */
public final class AdManager2 {

    /**
     * One handler for the whole app, so every caller shares the same config, fetch state and
     * waiter list.
     */
    private static final AdHandler HANDLER = new AdHandler();

    private AdManager2() {
    }

    public static AdHandler getAdHandler() {
        return HANDLER;
    }

    public static final class AdHandler {
        private AppConfig appConfig;
        private boolean loading;
        private boolean adLoaded;
        /**
         * Callbacks from whenAppConfigLoaded. They are held until a fetch ends, then run once and
         * dropped.
         */
        private final java.util.List<Runnable> configWaiters = new java.util.ArrayList<>();

        /** Whether the ad SDK has started. */
        public boolean isAdLoaded() {
            return adLoaded;
        }

        public void setAdLoaded(boolean adLoaded) {
            this.adLoaded = adLoaded;
        }

        /**
         * The app config (bottom navigation, download guide, ...), or null while it is still being
         * fetched; the first call starts the fetch.
         */
        public synchronized AppConfig getAppConfig() {
            // loading stops a second request while one is in flight. Callers during that time get
            // null.
            if (appConfig == null && !loading) {
                loading = true;
                RequestBuilder.createGetWithPath(ServerConfig.getInstance().getBaseUrl(), "app/config")
                        .send(new HttpCallback.JsonCallback<AppConfig>() {
                            @Override
                            public Class<AppConfig> getClazz() {
                                return AppConfig.class;
                            }

                            @Override
                            public void onSuccess(AppConfig data) {
                                // The config is written under the handler's lock, so getAppConfig
                                // and whenAppConfigLoaded never see it half set.
                                synchronized (AdHandler.this) {
                                    appConfig = data;
                                }
                            }

                            @Override
                            public void onFinish(boolean success) {
                                java.util.List<Runnable> waiters;
                                // loading is reset here on failure too. A failed fetch leaves the
                                // config null, and the next getAppConfig retries.
                                synchronized (AdHandler.this) {
                                    loading = false;
                                    // Waiters are copied and cleared under the lock but run
                                    // outside it, so a waiter can call back into the handler
                                    // without deadlocking.
                                    waiters = new java.util.ArrayList<>(configWaiters);
                                    configWaiters.clear();
                                }
                                for (Runnable waiter : waiters) {
                                    waiter.run();
                                }
                            }
                        });
            }
            // Right after a fetch starts this is still null; the answer arrives later through
            // onSuccess.
            return appConfig;
        }

        /**
         * Runs then on the main thread once the app config has been fetched (or the fetch
         * failed): at once when it is already here, else when the running or a new fetch ends.
         */
        public void whenAppConfigLoaded(Runnable then) {
            synchronized (this) {
                if (appConfig == null) {
                    configWaiters.add(then);
                    // then is cleared so it runs only from onFinish, never twice.
                    then = null;
                }
            }
            if (then != null) {
                then.run();
            } else {
                // Starts a fetch if none is running; otherwise the waiter rides on the one in
                // flight.
                getAppConfig();
            }
        }

        /** Drops the fetched app config; the next getAppConfig fetches it again. */
        public synchronized void clearAppConfig() {
            // Waiters already queued are kept and still run when the next fetch ends.
            appConfig = null;
        }
    }
}
