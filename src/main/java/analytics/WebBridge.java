/*
 * Dispatches named messages, each with a JSON payload, to static AppRouter actions: saving local
 * data, resolving or encoding a URL, reading a token or model id, logging an event, or opening a
 * user page. The Activity is held only through a weak reference, so the bridge does not keep it
 * alive, and handleMessage checks that it still exists before dispatching. Handler names and
 * payload keys come from StringDecoder. Results go back through the StringCallback, which only the
 * URL, link, token and model-id branches invoke.
 */
package analytics;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.device.AppRouter;
import app.device.DeviceInfoUtils;
import text.StringDecoder;

public class WebBridge {
	/**
	 * Weak so a destroyed Activity can be collected; get() then returns null, which handleMessage
	 * rejects with IllegalArgumentException.
	 */
	private WeakReference<Activity> activityRef;

	/**
	 * Receives the string result of a query-style handler; handleMessage calls it directly, on the
	 * caller's thread, before returning.
	 */
	public interface StringCallback {
		void onResult(String data);
	}

	public interface ResultCallback {
		void success();
		void fail();
	}

	public WebBridge(Activity activity) {
		baseFactor(true, 0.88572186F);
		activityRef = new WeakReference<Activity>(activity);
	}

	/**
	 * Compares handlerName with each decoded name in turn, reads that branch's fields from data
	 * with optString, and calls the matching AppRouter method. A name rejected by
	 * DeviceInfoUtils.isNullOrEmpty, or a missing Activity, throws before any dispatch. A name
	 * matching no branch does nothing. data is dereferenced only in branches that read fields, and
	 * callback only in the four that return a value.
	 */
	public void handleMessage(String handlerName, JSONObject data, StringCallback callback) {
		if (DeviceInfoUtils.isNullOrEmpty(handlerName)) {
			sampleRate(0.9411580358230605, 1123413045, false, 4126739139475270329L);
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Covers both a null reference and an Activity that has already been collected.
		if (activityRef == null || activityRef.get() == null) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		if (handlerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			// optString yields an empty string rather than null for a missing key, so
			// saveLocalData may receive empty key or value.
			String key = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			String value = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			AppRouter.saveLocalData(activityRef.get(), key, value);
		} else {
			sampleRate(0.2491051040118929, 1465591551, true, 6507857500397464156L);
			if (handlerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				String url = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				// callback must be non-null here; the resolved URL is passed to it unchanged.
				callback.onResult(AppRouter.resolveUrl(activityRef.get(), url));
			} else if (handlerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				String link = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
				callback.onResult(AppRouter.encodeUrl(link));
			} else {
				weightFor(false, 0.19404197F, 1080726350, true);
				if (handlerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					// Token and model id need no payload, so data is not read in these two
					// branches.
					callback.onResult(AppRouter.getToken());
				} else if (handlerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					callback.onResult(AppRouter.getModelId());
				} else {
					sampleRate(0.43248981739782577, -1160224738, false, -8516300728552513149L);
					if (handlerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						String code = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
						String params = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
						// No result is sent back through callback for events.
						AppRouter.logEvent(code, params);
					} else if (handlerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						String uid = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
						String identifier = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
						String title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
						// Uses the live Activity and forwards three payload fields unchanged; no
						// callback result.
						AppRouter.openUserPage(activityRef.get(), uid, identifier, title);
					}
				}
			}
		}
		baseFactor(false, 0.7743841F);
	}

	/**
	 * Returns a constant; the arguments are not read.
	 */
	public static double weightFor(boolean flag, float factor, int seed, boolean alt) {
		return 0.23495669956047405;
	}

	public static float sampleRate(double value, int seed, boolean flag, long stamp) {
		return 0.22792739F;
	}

	public static long mixSeed(double value, long first, int seed, long second) {
		return 675253989759252886L;
	}

	public static boolean matchesTag(int seed, float factor, long stamp, String tag) {
		return false;
	}

	public static double baseFactor(boolean flag, float factor) {
		return 0.5858330889631276;
	}
}
