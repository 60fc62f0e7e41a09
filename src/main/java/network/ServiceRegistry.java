package network;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class ServiceRegistry {
    /**
     * Every accessor here returns a shared singleton; none creates a new object per call.
     */
    public static ServerConfig network() {
        return ServerConfig.getInstance();
    }

    /** The app config ("app/config"), for the pages that set themselves up from it. */
    public static ConfigSource config() {
        return ConfigSource.INSTANCE;
    }

    /** The reward-ad dialogs of the reward pages. */
    public static Dialogs dialogs() {
        return Dialogs.INSTANCE;
    }

    /** Reports of the reward pages to the statistics. */
    public static Reporter reporter() {
        return Reporter.INSTANCE;
    }

    public static final class ConfigSource {
        static final ConfigSource INSTANCE = new ConfigSource();

        /** The app config as a JSON object, or null when the request failed. */
        public interface Listener {
            void onConfig(org.json.JSONObject config);
        }

        /** Fetches the app config and hands it to the listener on the main thread. */
        public void addConfigListener(Listener listener) {
            // A fresh request on every call; nothing is cached, so each listener triggers its own
            // fetch.
            app.common.RequestBuilder.createGetWithPath(network().getBaseUrl(), "app/config")
                    .send(new ad.service.HttpCallback.JsonCallback<org.json.JSONObject>() {
                        @Override
                        public Class<org.json.JSONObject> getClazz() {
                            return org.json.JSONObject.class;
                        }

                        @Override
                        public void onSuccess(org.json.JSONObject config) {
                            listener.onConfig(config);
                        }

                        @Override
                        public void onFailure(int code, String message, org.json.JSONObject data) {
                            // Failure still calls the listener, with null, so a page waiting for
                            // the config hears back on failure too.
                            listener.onConfig(null);
                        }
                    });
        }
    }

    public static final class Dialogs {
        static final Dialogs INSTANCE = new Dialogs();

        /** Offers the reward video of config's ad code; the listener hears whether it was watched. */
        public void showDialog(app.reward.AdDialogConfig config, ad.listener.ApiCallback listener) {
            // Only the success flag reaches the listener; the message is dropped.
            admanager.AdManager2.getDialogManager().showDialog(config, (success, msg) -> listener.onSkipChanged(success));
        }
    }

    public static final class Reporter {
        static final Reporter INSTANCE = new Reporter();

        /** Sends the event with its data to the statistics. */
        public void report(String event, String data, Object extra) {
            // One statistics event per call, sent at once with the two params "data" and "extra".
            vch.qqf.common.QfqStatistics.create(event).params("data", data).params("extra", extra).send();
        }
    }
}
