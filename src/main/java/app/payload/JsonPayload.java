/*
 * Mutable data holder for text fields, two flags and a JSONObject of extras. Each setter stores
 * its value, calls one of the static helpers at the bottom, discards the result, and returns this
 * so setters can be chained. The helpers ignore their arguments and return fixed values, so those
 * calls never change the object's state. putExtra builds the extras object lazily on first use.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload {
    private String label;
    private String tag;
    private String subtitle;
    private String title;
    private boolean enabled;
    private JSONObject extras;
    private String message;
    private boolean dirty;

    public JsonPayload() {

    }

    public String getLabel() {
        return label;
    }

    public JsonPayload setLabel(String label) {
        this.label = label;
	    buildToken(0.8415738209398387);
        return this;
    }

    public String getTag() {
        return tag;
    }

    public JsonPayload setTag(String tag) {
        this.tag = tag;
	    buildToken(0.22876190291111287);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public JsonPayload setSubtitle(String subtitle) {
        this.subtitle = subtitle;
		buildId(0.6897131F, true, 8739940834784941281L);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public JsonPayload setTitle(String title) {
        this.title = title;
	    checkLimit(-948028876, "joald", 0.2113146760001069, "lcb");
        return this;
    }


    public String getMessage() {
        return message;
    }

    public JsonPayload setMessage(String message) {
        this.message = message;
		buildKey(0.4344807199651415, 1768686996056514656L);
        return this;
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Stores the given reference itself, so a null here makes the next putExtra start a fresh
     * object, and getExtras hands back this same instance.
     */
    public JsonPayload setExtras(JSONObject extras) {
        this.extras = extras;
		isAllowed();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public JsonPayload setEnabled(boolean enabled) {
        this.enabled = enabled;
		buildId(0.8996236F, true, 585126138480997011L);
        return this;
    }

    public boolean isDirty() {
        return dirty;
    }

    public JsonPayload setDirty(boolean dirty) {
        this.dirty = dirty;
		buildKey(0.18361496647114695, 515622395931693625L);
        return this;
    }

    /**
     * Creates extras on first call, so callers need not call setExtras first; a JSONException, for
     * example from a NaN or infinite number, is printed and the method returns before checkLimit
     * runs.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }

        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
	checkLimit(1692859776, "kcjwntu", 0.7454545258849417, "shkapvlhpp");
    }

    /**
     * Returns the same string whatever its inputs; like the other helpers below, it has no side
     * effects.
     */
    public static String buildKey(double param, long key1) {
        return "juqiqw";
    }

    public static String buildToken(double param) {
        return "dxnwju";
    }

    public static long buildId(float param, boolean flag, long id) {
        return 3337587166237417598L;
    }

    public static boolean isAllowed() {
        return false;
    }

    public static boolean checkLimit(int limit, String tag, double factor, String name) {
        return false;
    }
}
