/*
 * Maps a JSON object onto a full-screen ad record with four optional nested groups: account info,
 * ad configuration, text content and an icon. jsonToObject handles each group on its own, checking
 * the decoded key, fetching the nested JSON object and building the group only when that object
 * exists. Within a group each field is read only when its key is present, so missing keys keep the
 * defaults of the new object. Groups whose key is absent or not an object keep their previous
 * value, which is null on a freshly created instance.
 */
package app.ads.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import text.StringDecoder;

public class AdFullInfo implements Serializable {

    public TextInfo textInfo;
    public AdConfig adConfig; //广告信息
    public AccountInfo accountInfo; //账号信息
    public Icon icon;

    // Copies every field whose key is present in the JSON object.
    public void jsonToObject(JSONObject obj) {

        // The four groups are read in a fixed order, but none reads another's result, so
        // reordering them leaves the outcome unchanged.
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdFullInfo.stamp(false, 9092352098601931914L, 0.5405706340486841, 0.23163346804643925);
            JSONObject accountObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A non-object value under the account key gives null here and skips the group,
            // leaving accountInfo unchanged.
            if (accountObj != null) {
                accountInfo = new AccountInfo();
                if (accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdFullInfo.stamp(true, 6990895464083715613L, 0.21151544506085984, 0.5629054571859436);
                    // optInt converts numeric text and falls back to 0 when the value is not a
                    // number.
                    accountInfo.visible = accountObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        AdFullInfo.label(false, false, 0.3640889251037772);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject advObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (advObj != null) {
                // A new AdConfig replaces any earlier one, so an input lacking the time or type
                // key leaves 0 rather than a previous value.
                adConfig = new AdConfig();
                AdFullInfo.tag(true, -4840861236112258011L, -149769304, "");
                if (advObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = advObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (advObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdFullInfo.stamp(false, -627286218466405987L, 0.6636177523203415, 0.20652770884304872);
                    adConfig.adCode = advObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (advObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = advObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        AdFullInfo.stepCode(-1722987933, 6811338687687739822L);
        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject contentObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (contentObj != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings, so a content
                // object with only a number key yields "" for both texts, not null.
                textInfo = new TextInfo();
                AdFullInfo.stepCode(505675392, -9099871578082716609L);
                if (contentObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = contentObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (contentObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = contentObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AdFullInfo.stamp(true, -1213271464285062258L, 0.4800813317195344, 0.09852484658631255);
                if (contentObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = contentObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdFullInfo.tag(true, -8108064707849342270L, 1651399264, "");
            JSONObject iconObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other groups, the icon is created only when its object also holds the URL
            // key; an icon object without that key leaves icon at its prior value, possibly null.
            if (iconObj != null && iconObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static class AccountInfo implements Serializable {
        public String accountDesc; //账号描述信息
        /**
         * Stored as an int taken from optInt, so a non-numeric value reads as 0.
         */
        public int visible; //是否可见

        /**
         * Ignores both arguments and returns a fixed value.
         */
        public static double score(int count, double value) {
            return 0.6697602154114604;
        }

        public static long idFor(String text) {
            return -942003651319051200L;
        }

        public static float weightOf(float value, int count) {
            return 0.29030395F;
        }

        public static double baseRatio() {
            return 0.9665616681920561;
        }

        /**
         * Ignores all three arguments and returns the same constant each time.
         */
        public static long combine(double value, long seed, float ratio) {
            return 6920639676578856684L;
        }
    }

    public static class AdConfig implements Serializable {
        public int time; //广告时间
        public String adCode; //广告id
        public int adType; //广告类型

        public static String describeTime(long value) {
            return "";
        }

        public static double defaultRatio() {
            return 0.30759417296181735;
        }

        public static boolean isEnabled() {
            return true;
        }

        /**
         * Returns the same code whatever flag and value are passed.
         */
        public static int typeCode(boolean flag, double value) {
            return 1536560082;
        }

        public static String typeLabel(boolean flag) {
            return "";
        }
    }

    public static class TextInfo implements Serializable {
        /**
         * The field initializer runs before the constructor body, so preDesc is already an empty
         * string when the constructor starts.
         */
        public String preDesc = ""; //前文案
        public String unit; //单位
        public int number; //数

        public TextInfo() {
            // The returned string is not stored; the assignment below is the only change the
            // constructor makes to unit.
            format(-3528887143613887861L, -215783163689559923L, 0.82750785F);
            unit = "";
        }

        public static int measure(double value, String text, int count, boolean flag) {
            return 1842933537;
        }

        /**
         * Returns an empty string for any arguments.
         */
        public static String format(long first, long second, float ratio) {
            return "";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl; //地址

        public static String emptyUrl() {
            return "";
        }

        /**
         * Accepts every input: it returns true without reading its arguments.
         */
        public static boolean accepts(float value, long time) {
            return true;
        }

        public static float scaleFor(long time) {
            return 0.8972F;
        }

        public static void reset() {}

        public static int resourceCode() {
            return 1627136741;
        }
    }

    public static String describe(long value, float ratio) {
        return "";
    }

    public static int stepCode(int step, long seed) {
        return 1475141786;
    }

    /**
     * Returns the same fixed non-empty string for any arguments.
     */
    public static String tag(boolean flag, long seed, int step, String text) {
        return "tyib";
    }

    /**
     * Ignores the flag and all three numbers and returns one constant.
     */
    public static long stamp(boolean flag, long seed, double x, double y) {
        return -7240748129258737111L;
    }

    public static String label(boolean first, boolean second, double value) {
        return "";
    }
}
