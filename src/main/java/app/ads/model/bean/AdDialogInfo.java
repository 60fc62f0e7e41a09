/*
 * Holds the settings for an ad dialog and fills them from one JSON object. jsonToObject reads each
 * top-level field only when its key is present, so absent keys leave the current or default value
 * untouched. For nested JSON objects it builds one holder each: top button, close button, top
 * close button, extra button, bottom button and bounce info. Every key is produced at runtime by
 * StringDecoder.decode, so which JSON key feeds which field can only be seen through those calls.
 * All fields are public and mutable with no synchronization, so an instance should be filled
 * before it is shared.
 */
package app.ads.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import text.StringDecoder;

/**
 * Java serialization of this object also writes every non-null nested holder, since each holder
 * class implements Serializable too.
 */
public class AdDialogInfo implements Serializable {
    public String rewardUnit;
    public String adCode;
    public String channel;
    public String coinDesc;
    public String desc;
    public String fromUrl;
    public String iconUrl;
    public String rewardCount;
    public String taskId;
    public String title;
    public String actionId;
    /**
     * Integer fields are read with optInt after a has() check, so a present value that cannot be
     * read as a number becomes 0, while a numeric string such as "3" becomes 3.
     */
    public int adType;
    public int hasReward;
    public int noCache;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public TopButtonInfo topButtonInfo;
    public TopCloseButton topCloseButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    /**
     * Only the constructor and jsonToObject assign this; it stays 0 unless the JSON supplies a
     * value.
     */
    public int noIntercept;

    /**
     * String and object fields start as null and the other int fields as 0; noIntercept is set to
     * 0 explicitly, which matches the int default.
     */
    public AdDialogInfo() {
        defaultRatio("");
        noIntercept = 0;
    }

    /**
     * The argument must not be null, because the first has() call would throw
     * NullPointerException. Fields are not cleared first, so reusing an instance keeps any value
     * whose key is missing from the new JSON. For example, a title from an earlier call survives
     * if the new object has no matching key.
     */
    public void jsonToObject(JSONObject JSONobject) {
        // Each key is decoded twice, once for has() and once for the read. Both calls pass the
        // same byte arrays, so the presence check and the read use the same key.
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultRatio("");
            // optString is reached only for a present key, so the field is assigned on every call
            // where the key exists and is left as is otherwise.
            iconUrl = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = JSONobject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Scalar reads from here to noCache follow the same rule: the field changes only when its
        // key is present.
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultRatio("");
            title = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = JSONobject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultRatio("");
            desc = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultRatio("");
            channel = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultRatio("");
            adType = JSONobject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = JSONobject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // noCache is the last scalar field; everything after this builds the nested holders.
            noCache = JSONobject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        defaultRatio("");
        // Nested holders are read in a fixed order: top button, close button, top close button,
        // extra button, bottom button, bounce info. Each block depends only on its own JSON
        // sub-object.
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject yields null when the value is not a JSON object, for example a string
            // or an array. In that case the block is skipped and topButtonInfo keeps its earlier
            // value, which is null on a fresh instance.
            JSONObject topButtonObject = JSONobject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // The holder is created before any of its keys are checked, so an empty sub-object
                // {} still gives a non-null holder with multipleCount 0, text null, data null and
                // isVideo 0.
                topButtonInfo = new TopButtonInfo();
                defaultRatio("");
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultRatio("");
                    topButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                defaultRatio("");
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Same pattern as the top button: a non-object value leaves closeButton unchanged, and
            // an empty object gives visible 0, time 0 and data null.
            JSONObject closeObject = JSONobject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeObject != null) {
                closeButton = new CloseButton();
                defaultRatio("");
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultRatio("");
                    closeButton.time = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // This local shares its name with the earlier close-button block, but it lives in a
            // separate block scope and here fills topCloseButton.
            JSONObject closeObject = JSONobject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeObject != null) {
                // TopCloseButton has only time and data, so it takes two keys, compared with three
                // for CloseButton.
                topCloseButton = new TopCloseButton();
                defaultRatio("");
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = closeObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultRatio("");
                    topCloseButton.data = closeObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The local is named topButtonObject, but in this block it holds the sub-object that
            // fills extraButton.
            JSONObject topButtonObject = JSONobject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                extraButton = new ExtraButton();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultRatio("");
                    extraButton.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topButtonObject = JSONobject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // BottomButtonInfo is an inner class, so this instance is bound to the current
                // AdDialogInfo as its enclosing object.
                bottomButtonInfo = new BottomButtonInfo();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultRatio("");
                    bottomButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are read separately; neither read depends on the other's
                    // value.
                    bottomButtonInfo.hasTimer = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                defaultRatio("");
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultRatio("");
                    bottomButtonInfo.text1 = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        defaultRatio("");
        if (JSONobject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topButtonObject = JSONobject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // Like BottomButtonInfo, this inner-class instance keeps a reference to the
                // current AdDialogInfo.
                bounceAdInfo = new BounceAdInfo();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    defaultRatio("");
                    bounceAdInfo.noCode = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The method returns nothing; callers read the parsed results straight from the public
        // fields after the call.
        defaultRatio("");
    }

    // Returns a fixed value; the argument is not used.
    public static float defaultRatio(String key) {
        return 0.9555641F;
    }

    /**
     * A static nested class, so it holds no reference to an AdDialogInfo and can be created on its
     * own. jsonToObject sets its fields only for keys present in the top-button sub-object.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        // Constant helpers; their arguments are not used.
        public static String topLabel(double first, float value, double second, boolean flag) {
            return "";
        }

        public static String topDefaultLabel(double value) {
            return "";
        }

        public static int topCode(double first, double second, float value) {
            return 1118582666;
        }
    }

    /**
     * A static nested holder whose three fields are set only when their keys are present in the
     * close-button sub-object; missing keys leave 0 or null.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        // Constant helpers; their arguments are not used.
        public static boolean closeEnabled(boolean first, double value, boolean second) {
            return true;
        }

        public static long closeSeed(int first, String text, String extra, int second) {
            return 3463626948836175343L;
        }
    }

    /**
     * A static nested holder filled from its own sub-object, separate from CloseButton even though
     * both carry time and data.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        // Constant helpers; their arguments are not used.
        public static double topCloseRatio(float value) {
            return 0.09563154360448456;
        }

        public static float topCloseScale(String text, double value) {
            return 0.6177134F;
        }

        public static double topCloseDefaultRatio() {
            return 0.39841829869532763;
        }

        public static String topCloseLabel(int first, String text, int second) {
            return "";
        }
    }

    /**
     * A static nested holder whose data and text each stay null unless their key is present.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        // Constant helper; its arguments are not used.
        public static long extraSeed(long value, double ratio) {
            return 1708462680503779716L;
        }
    }

    /**
     * A non-static inner class, so each instance needs an enclosing AdDialogInfo, written
     * outer.new BottomButtonInfo() outside instance code. Serializing it also serializes that
     * enclosing object.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        /**
         * hasTimer and time are separate ints; jsonToObject does not tie one to the other.
         */
        public int hasTimer;
        public int time;
        /**
         * text1 and text2 are read from their own keys, separate from text.
         */
        public String text1;
        public String text2;

        // Constant helpers; their arguments are not used.
        public static void bottomNoOp(float first, float second, double value) {}

        public static long bottomSeed(boolean first, boolean second, long value) {
            return -5551407920604771380L;
        }

        public static int bottomCode(float value, long number) {
            return 1601101961;
        }

        public static int bottomFlags(int number, long first, boolean flag, long second) {
            return 1596035848;
        }

        public static double bottomRatio(boolean flag, String first, String second) {
            return 0.9168188497713542;
        }
    }

    /**
     * Also a non-static inner class, so it carries a reference to its enclosing AdDialogInfo, and
     * serializing it writes that object as well.
     */
    public class BounceAdInfo implements Serializable {
        /**
         * Both ints stay 0 unless their keys appear in the bounce sub-object.
         */
        public int noCode;
        public int delay;

        // Constant helpers; their arguments are not used.
        public static double bounceRatio(double value, long number, String text) {
            return 0.9769614978584555;
        }

        public static int bounceCode(String text, int number) {
            return -1661169791;
        }

        public static long bounceSeed(boolean first, int number, boolean second, long value) {
            return 3405797226828626196L;
        }
    }
}
