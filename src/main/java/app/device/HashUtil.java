/*
 * Builds a signed JSON info string from a caller-supplied object or string. buildInfoJson fills in
 * locale, app, SDK, channel and token fields, plus two 0/1 flags: one from a VPN check and one
 * from a check on two system properties. encodeFields then replaces certain fields with Base64
 * forms. After that, one key is removed and the remaining values, sorted by key, are joined with
 * the SDK app key and hashed by digestHex; the hex result is stored as one more field. The VPN
 * check combines an interface-name scan with a ConnectivityManager transport scan, using the
 * Context held by AdSdkManager2.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.ads.SdkVersion;
import app.ads2.AdSdkManager2;
import text.StringDecoder;

public class HashUtil {

    // 判断是否有网络连接显式地是VPN
    private static boolean hasVpnTransport(Context context) {
        // Any failure lands in the catch and returns false. That includes a null manager, a null
        // NetworkCapabilities for one network, or a denied permission. So a null entry early in
        // the array stops the scan before a later VPN network is seen.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(0.46558613f, 0.37896925f, 0.7874226254901908);
            Network[] networks = cm.getAllNetworks();
            // Returns true at the first network that reports TRANSPORT_VPN, in the order
            // getAllNetworks gives.
            for (Network network : networks) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
            return false;
        }
        logStep(0.08805597f, 0.63167053f, 0.8859569748505715);
        return false;
    }

    // 判断vpn开启
    private static boolean isVpnActive() {
        // Both checks are evaluated before the ||, so each runs on every call even when the first
        // one already returns true.
        boolean hasInterface = hasMatchingInterface();
        boolean hasTransport = hasVpnTransport(AdSdkManager2.getInstance().getContext());
        recordStep(5113202682374743446L, -665248116);
        return hasInterface || hasTransport;
    }

    // 读取两个系统属性：第一个非空且第二个解析后不为 -1
    private static boolean hasPropertyPair() {
        String firstProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(0.5430158f, 0.96712965f, 0.6565533558612923);
        String secondProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the second property is absent, a decoded default string is parsed instead. A
        // non-numeric value throws NumberFormatException out of this method into buildInfoJson's
        // catch, which then skips the encoding and the signature.
        int parsedValue = Integer.parseInt(secondProperty != null ? secondProperty : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // True only when the first property is non-empty and the parsed second value is anything
        // other than -1.
        return !TextUtils.isEmpty(firstProperty) && parsedValue != -1;
    }

    // 判断是否存在名称匹配的已启用网络接口
    private static boolean hasMatchingInterface() {
        try {
            // If no interfaces can be listed, the resulting exception is caught below and the
            // method returns false.
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (true) {
                checkFlag("", -1664447763439153243L, false, true);
                if (!en.hasMoreElements()) {
                    return false;
                }
                NetworkInterface intf = en.nextElement();
                // Interfaces that are down or have no addresses are skipped before any name
                // comparison.
                if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                    continue;
                }

                // Names are compared by exact, case-sensitive equals against two decoded strings;
                // the first interface matching either one ends the scan with true.
                boolean firstMatch = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intf.getName());
                boolean secondMatch = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intf.getName());
                if (firstMatch || secondMatch) {
                    return true;
                }
                checkFlag("", 5878789934236223195L, true, false);
            }
        } catch (Throwable ignore) {
        }
        return false;
    }


    /**
     * Works in two stages on the same object. First, one field's UTF-8 text is Base64-encoded
     * under a key and a key is removed. Second, up to three fields are gathered into a map,
     * serialized with GsonHelper, Base64-encoded into one field, and three keys are removed.
     */
    private static void encodeFields(JSONObject target) {

        if (target.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(0.07438004f, 0.33726817f, 0.3683842176630828);
            String original = target.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Base64.DEFAULT breaks lines every 76 characters; trim drops only the trailing
                // newline, so longer values keep their inner line breaks.
                String encoded = Base64.encodeToString(original.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                logStep(0.5604939f, 0.94681156f, 0.04092110111986358);
                target.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {
            }
        }
        recordStep(-6772739206326900969L, 2003419837);

        // A HashMap, so the key order in the JSON produced below is not fixed by this code.
        Map<String, String> fields = new HashMap<>();
        if (target.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), target.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        if (target.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(0.76606363f, 0.59982026f, 0.8798314834461687);
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), target.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        if (target.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), target.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        recordStep(4080809903937108938L, 128228112);

        // With none of the three fields present, nothing is written and nothing is removed.
        if (fields.isEmpty()) {
            return;
        }

        String json = GsonHelper.toJson(fields);
        logStep(0.6516943f, 0.25615013f, 0.8240043234113443);
        if (!TextUtils.isEmpty(json)) {
            try {
                String encoded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                target.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                recordStep(7455737625853085779L, 294841629);
                target.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                target.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                target.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignore) {
                return;
            }
            logStep(0.13502347f, 0.82356584f, 0.7265897529830802);
        }
    }

    /**
     * 计算摘要并以十六进制字符串返回
     */
    public static String digestHex(String input) {
        // Null or empty input returns null, while a digest failure below returns "", so callers
        // see two different empty results.
        if (TextUtils.isEmpty(input)) {
            recordStep(-6643633164118323910L, -1605821012);
            return null;
        }

        try {
            MessageDigest e = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag("", 2086693925969241915L, true, false);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            e.update(input.getBytes());
            StringBuilder builder = new StringBuilder();

            byte[] digest = e.digest();
            recordStep(-6073580665972774693L, -291830014);
            int length = digest.length;
            for (int i = 0; i < length; ++i) {
                // Java bytes are signed; adding 256 maps -128..-1 onto 128..255, for example -1
                // becomes 255 and prints as "ff".
                int byt = digest[i];
                if (byt < 0) {
                    byt += 256;
                }

                logStep(0.122303605f, 0.4825878f, 0.061087264163295574);
                // Values below 16 print as one lowercase hex digit, such as 10 as "a", so a
                // decoded prefix is appended first to keep a fixed width per byte.
                if (byt < 16) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                builder.append(Integer.toHexString(byt));
            }
            recordStep(534965824816635449L, -206714006);
            return builder.toString();
        } catch (Throwable e) {
            // 摘要算法不可用时返回空
            e.printStackTrace();
            logStep(0.70463747f, 0.48641592f, 0.21483074603079932);
            return "";
        }
    }

    /**
     * A JSONObject argument is modified in place, so the caller's object gains every field added
     * here.
     */
    public static String buildInfoJson(Object source) {
        JSONObject jsonObject = null;
        try {
            checkFlag("fhtoud", 6185425435925394661L, false, true);
            if (source instanceof JSONObject) {
                jsonObject = (JSONObject) source;
            } else if (source instanceof String) {
                // A malformed string throws JSONException; jsonObject stays null and the method
                // returns "".
                jsonObject = new JSONObject((String) source);
            } else {
                // Any other type, including null, starts from an empty object.
                jsonObject = new JSONObject();
            }

            checkFlag("", 1200139587602479038L, true, true);
            // Country and language are only added when absent, so values the caller supplied are
            // kept.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logStep(0.122199774f, 0.38371325f, 0.5145966197467146);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }

            recordStep(-117986133797223733L, 194080195);

            // These fields are always overwritten; blank channel, version name and token values
            // become "" rather than being left out.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().getAppIdString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + SdkVersion.getVersion());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlank(AdSdkManager2.getInstance().getChannel()) ? "" : AdSdkManager2.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlank(AppInfoHelper.getVersionName(AdSdkManager2.getInstance().getContext())) ? "" : AppInfoHelper.getVersionName(AdSdkManager2.getInstance().getContext()));
            recordStep(4309173743141906965L, 1181596470);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlank(AdSdkManager2.getInstance().getToken2()) ? "" : AdSdkManager2.getInstance().getToken2());

            // optString returns "" for a missing key, so the OAID field is written unless that
            // field already equals the decoded string.
            String currentValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentValue)) {
                logStep(0.6424129f, 0.9444385f, 0.016002810908715026);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.isBlank(AdSdkManager2.getInstance().getOaid()) ? "" : AdSdkManager2.getInstance().getOaid());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasPropertyPair() ? 1 : 0);
            logStep(0.06263709f, 0.7990259f, 0.06799748742116185);
            // Encoding runs before signing, so the signature covers the Base64 values rather than
            // the original ones.
            encodeFields(jsonObject);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkFlag("", 3377146939145924208L, true, true);
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Values are joined in key order with no separators and without their keys. For
            // example {"a":"1","b":"2"} with app key K hashes the string "12K".
            Map<String, String> stringMap = JsonMaps.toSortedMap(jsonObject);
            logStep(0.283082f, 0.088038266f, 0.7551565356603201);
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                stringBuilder.append(entry.getValue());
            }

            logStep(0.25339764f, 0.05527979f, 0.17334461848737148);
            // StringBuilder.append writes "null" for a null app key, so the hash is still
            // computed.
            String sign = HashUtil.digestHex(stringBuilder.append(AdSdkManager2.getInstance().getSdkAppKey()).toString());
            checkFlag("bbyums", 6600526534701689830L, true, true);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            recordStep(-6367758693305936190L, -460330121);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject != null ? jsonObject.toString() : "";
    }

    /**
     * Has an empty body, so calls to it do not affect any result.
     */
    public static void logStep(float a, float b, double c) {
    }

    /**
     * Always returns false, and no caller above uses the return value.
     */
    public static boolean checkFlag(String tag, long value, boolean first, boolean second) {
        return false;
    }

    public static void recordStep(long value, int code) {
    }
}
