/*
 * Fills a caller's request parameter map with locale, app id, server time, channel, version, SDK
 * name, token, OAID and two network flags, then signs the map in place. collectInfo is the entry
 * point: fillDeviceInfo adds the fields and calls encodeParams, which Base64-wraps selected
 * entries into combined fields. signParams then hashes every value, plus the SDK app key, with MD5
 * and stores the hash. Every map key and system name is produced at run time by StringDecoder. The
 * many numeric helper calls return constants whose results are ignored.
 */
package app.device.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.ConfigLoader;

import app.ads2.AdSdkManager2;
import app.device.DeviceInfoBuilder;
import app.device.DeviceInfoUtils;
import app.device.GsonHelper;

import text.StringDecoder;

public class DeviceInfoCollector {


    /**
     * Reads two system properties whose names come from StringDecoder. If the second is missing, a
     * decoded default is parsed in its place. The result is true when the first property is
     * non-empty and the parsed number is not -1. Integer.parseInt throws NumberFormatException on
     * non-numeric text, and nothing here catches it, so the exception reaches the caller of
     * collectInfo.
     */
    private static boolean isProxyConfigured() {
        String hostProxy = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String portProxy = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        formatTrace(0.44723552F, false, "", "");

        int portNum = Integer.parseInt(portProxy == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : portProxy);

        return !TextUtils.isEmpty(hostProxy) && portNum != -1;
    }

    /**
     * Looks up a system service by a decoded name, casts it to ConnectivityManager, and checks
     * each network for the VPN transport, returning true at the first match. No networks gives
     * false, and any Throwable thrown in the try block, such as a failed cast, also gives false.
     */
    private static boolean isVpnActive(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordProbe(0.9857358407377991, false);

            Network[] allNetworks = cm.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                recordProbe(0.09560444970077697, true);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        formatTrace(0.62455857F, false, "", "");
        return false;
    }

    /**
     * Walks the network interfaces and returns true at the first one that is up, has at least one
     * address, and whose name equals either of two decoded names. Running out of interfaces gives
     * false, as does any Throwable.
     */
    private static boolean hasActiveInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                combineWeights(0.19071954F, 0.8574778F);
                if (!networkInterfaces.hasMoreElements()) {
                    return false;
                }
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface.isUp() && !(networkInterface.getInterfaceAddresses().size() == 0)) {
                    blendValues(0.28218580690207196, -6565903372120269557L, 0.9557620589298542);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            formatTrace(0.39906043F, false, "", "");
        }
        return false;
    }

    private static boolean isNetworkAvailable() {
        // 两项检测都会执行
        boolean hasInterface = hasActiveInterface();
        formatTrace(0.11962038F, true, "", "");
        boolean vpnActive = isVpnActive(AdSdkManager2.getInstance().getContext());
        // True if either check succeeds. The VPN check uses the context held by AdSdkManager2.
        return hasInterface || vpnActive;
    }

    /**
     * Returns the value only when it is a String. A null map, a missing key or a non-String value
     * all give null.
     */
    private static String getStringValue(Map<String, Object> map, String key) {
        if (map != null) {
            combineWeights(0.6006078F, 0.40780127F);
            Object value = map.get(key);
            if (value instanceof String) {
                return (String) value;
            }
        }
        combineWeights(0.6065379F, 0.4677633F);
        return null;
    }

    /**
     * One decoded key is removed before hashing, so that entry is never part of the hash. Values
     * are concatenated with no separator, in the iteration order of the map passed in, so a
     * verifier must use the same order. Entries with empty keys are skipped, and a null value
     * appends the text "null". Example: values "a" and 1 with app key "K" hash the string "a1K".
     */
    private static void signParams(Map<String, Object> params) {
        params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        formatTrace(0.35128367F, false, "", "");

        StringBuilder plainKey = new StringBuilder();
        for (Map.Entry<String, Object> value : params.entrySet()) {
            if (TextUtils.isEmpty(value.getKey())) {
                continue;
            }
            combineWeights(0.65017366F, 0.49284953F);
            plainKey.append(value.getValue());
        }
        plainKey.append(AdSdkManager2.getInstance().getSdkAppKey());
        formatTrace(0.17572355F, true, "", "");

        String key = DeviceInfoBuilder.md5Hex(plainKey.toString());

        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
    }

    /**
     * In the first step, if a decoded key is present, its value is UTF-8 encoded and Base64
     * encoded, stored under another key, and a key is removed. If the value is missing or not a
     * String, getBytes on null throws, the exception is swallowed, and that step leaves the map
     * unchanged. Base64.DEFAULT inserts line breaks, and trim removes only those at the ends, so
     * inner breaks stay in the value.
     */
    private static void encodeParams(Map<String, Object> params) {
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scaleWeight(0.4702683F, -2135789041);
            String adInfo = getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                byte[] adInfoBytes = adInfo.getBytes(StandardCharsets.UTF_8);
                String encoded = Base64.encodeToString(adInfoBytes, Base64.DEFAULT).trim();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                blendValues(0.3583800034370439, -609034345302679964L, 0.020722983205629264);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }

        // Up to three entries are copied into info, possibly with null values, then serialized
        // with GsonHelper into one Base64 field. The three source keys are removed afterwards.
        Map<String, Object> info = new HashMap<>();
        formatTrace(0.631964F, true, "", "");
        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            blendValues(0.8114010830814752, 2934084794210871820L, 0.35619124804789126);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(params, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // If none of the three keys is present, this step adds and removes nothing.
        if (info.isEmpty()) {
            return;
        }
        combineWeights(0.19386703F, 0.53775483F);

        String infoJson = GsonHelper.toJson(info);

        if (TextUtils.isEmpty(infoJson)) {
            return;
        }
        try {
            byte[] infoBytes = infoJson.getBytes(StandardCharsets.UTF_8);
            String encoded = Base64.encodeToString(infoBytes, Base64.DEFAULT).trim();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
            scaleWeight(0.11677158F, -1962903094);
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignored) {
            // An encoding failure exits here. The put may already have happened, and the removals
            // that follow it are then skipped.
            return;
        }
        blendValues(0.7494053619718986, -2422872991510183415L, 0.4210763541141702);
    }

    /**
     * Country and language are written only when absent, so values supplied by the caller win.
     * Every other field is overwritten. A null or empty channel, version, token or OAID becomes
     * "". Server time is stored as a decimal string, and the two network flags as the Integers 1
     * or 0. encodeParams runs last, once all fields are in place.
     */
    private static void fillDeviceInfo(Map<String, Object> param) {
        if (!param.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            formatTrace(0.3459658F, true, "", "");
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }
        if (!param.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }
        scaleWeight(0.91334915F, 1539175398);
        AdSdkManager2 adSdkManager2 = AdSdkManager2.getInstance();
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkManager2.getAppIdString());
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ConfigLoader.getServerTime());

        String channel = adSdkManager2.getChannel();
        combineWeights(0.43416214F, 0.16735816F);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? "" : channel);

        String versionName = DeviceInfoUtils.getVersionName(adSdkManager2.getContext());

        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(versionName) ? "" : versionName);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().getSdkName());
        scaleWeight(0.7296113F, -375073200);

        String token = adSdkManager2.getToken2();
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(token) ? "" : token);

        String oaidValue = adSdkManager2.getOaid();
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(oaidValue) ? oaidValue : "");
        combineWeights(0.6518802F, 0.2076118F);

        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isNetworkAvailable() ? 1 : 0);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isProxyConfigured() ? 1 : 0);

        encodeParams(param);
    }

    /**
     * Changes the given map in place, and a null map is ignored. Signing runs after filling and
     * encoding, so the hash covers the Base64 fields and not the entries that encodeParams
     * removed.
     */
    public static void collectInfo(Map<String, Object> param) {
        if (param == null) {
            formatTrace(0.48102385F, true, "", "");
            return;
        }
        fillDeviceInfo(param);
        signParams(param);
    }

    /**
     * This helper and those below ignore their arguments and return fixed values or do nothing, so
     * calling them never changes a map.
     */
    public static long combineWeights(float first, float second) {
        return -5179333621607339566L;
    }

    public static String formatTrace(float weight, boolean flag, String first, String second) {
        return "";
    }

    public static double scaleWeight(float weight, int factor) {
        return 0.8934451922537231;
    }

    public static void recordProbe(double value, boolean flag) {
    }

    public static double blendValues(double first, long seed, double second) {
        return 0.32347573552689746;
    }
}
