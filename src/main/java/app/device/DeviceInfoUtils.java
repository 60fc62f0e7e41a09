/*
 * Gathers device, network, carrier and package details and handles common Android chores:
 * clipboard access, status-bar styling, APK installation, launching apps and key-value caching
 * through MMKV. Every method of the class is static, and three static fields cache the carrier
 * name, Android ID and parsed device-ID block list, so later calls skip the system or asset
 * lookup. A device ID flows from getDeviceId through createDeviceId, isValidDeviceId and
 * isInBlockList, and is saved in preferences and, when permission allows, in a file through
 * DownloadStorage. String constants come from StringDecoder.decode at each use, and many methods
 * catch exceptions and return a default value.
 */
package app.device;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ads.view.popup.NetworkErrorView;
import app.ads.model.AdInfo;
import app.ads2.AdSdkManager2;
import text.StringDecoder;
import callback.InstallCallback;
import activityresult.ActivityResultHelper;
import activityresult.ActivityResultListener;

import org.json.JSONObject;

public class DeviceInfoUtils {
    /**
     * Parsed block-list entries, loaded from an asset on the first isInBlockList call; it stays
     * null if parsing fails, so the next call tries again.
     */
    private static List<String> blockList;
    /**
     * Cached after the first getCarrierName call and never refreshed, so a later SIM change is not
     * seen until the process restarts.
     */
    private static String carrierName;
    /**
     * Cached by getAndroidId; becomes "" when the lookup fails or returns null, and that empty
     * value is then cached too.
     */
    private static String androidId;

    /**
     * Maps TelephonyManager.getNetworkType() to a label by grouping the platform's NETWORK_TYPE_*
     * codes. The system service name is decoded at each call.
     */
    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlagTrue();
        switch (telephonyManager.getNetworkType()) {
            // GPRS, EDGE, CDMA, 1xRTT and iDEN share the first label.
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // UMTS, the EVDO revisions, the HSPA family, eHRPD and HSPA+ share the second label.
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                dummyLong("", -4302864463358348213L, -1599084118);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // LTE is the only code with its own label.
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            // Anything else, such as NETWORK_TYPE_UNKNOWN (0) or any code newer than 15, gets the
            // fallback label.
            default:
                checkFlagTrue();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns the decoded default label, a Wi-Fi label, or the mobile label from
     * getMobileNetworkType, depending on the active connection.
     */
    public static String getNetworkType(Context context) {
        // Stays the default when there is no active network, it is not connected, its type is
        // neither Wi-Fi nor mobile, or the lookup throws.
        String networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            dummyDouble(true);
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            dummyDouble(true);
            if (networkInfo != null) {
                if (networkInfo.isConnected()) {
                    int type = networkInfo.getType();
                    // Type 1 is ConnectivityManager.TYPE_WIFI.
                    if (type == 1) {
                        networkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        dummyLong("", -4033991910980065209L, -603438725);
                        // Type 0 is TYPE_MOBILE, which defers to the radio-level check. Other
                        // types such as Ethernet keep the default label.
                        if (type == 0) {
                            networkType = getMobileNetworkType(context);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            return networkType;
        }
        checkEnabled();
        return networkType;
    }

    /**
     * Returns "" whatever the context holds.
     */
    public static String getBlankValue(Context context) {
        return "";
    }

    /**
     * Maps the SIM operator code (MCC+MNC from getSimOperator) to one of four decoded names. The
     * result is cached in carrierName.
     */
    public static String getCarrierName(Context context) {
        if (carrierName == null) {
            // Uses the application context so the cached value does not depend on the caller's
            // Activity.
            String operator = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            dummyLong("", 4025281009839268070L, -2106325059);

            // The first group of three operator codes maps to the first name; the later checks run
            // only when this group fails.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)) {
                carrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)) {
                carrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                dummyLong("", -6205437100785342285L, -796325264);
                // The third group of three codes. An operator matching no group, including a null
                // one from a device without a SIM, falls through to the last name.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)) {
                    carrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    carrierName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            checkFlagTrue();
            // Replaces a decoded name that turns out empty with "", so the cache is never left
            // null after this block.
            if (TextUtils.isEmpty(carrierName)) {
                carrierName = "";
            }
        }
        checkEnabled();
        return carrierName;
    }

    /**
     * Reads a secure-settings style ID through Settings.System with a decoded key and caches it. A
     * failed read is printed, not thrown, and leaves "" as the result.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                dummyLog(-495895611889319764L, "", -5911819495769642864L, true);
                androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dummyLog(175129693818394766L, "", -8471094219080116050L, true);
            if (androidId == null) {
                androidId = "";
            }
        }
        checkEnabled();
        return androidId;
    }

    /**
     * Turns a result code into a message: 0 through 5 each select a decoded string, and any other
     * code, such as -1 or 6, returns "". For example, 4 fails the checks for 0, 1, 2 and 3, then
     * takes the branch at the "!= 5" test's else side.
     */
    public static String describeCode(int resultCode) {
        checkEnabled();
        String statusMessage;
        if (resultCode != 0) {
            if (resultCode != 1) {
                if (resultCode == 2) {
                    statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    dummyDouble(false);
                } else if (resultCode != 3) {
                    if (resultCode != 4) {
                        if (resultCode != 5) {
                            statusMessage = "";
                        } else {
                            statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                            dummyLong("", -4965339934914617615L, -61979841);
                        }
                    } else {
                        statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                dummyLog(6414748487945822804L, "", -4842146817051381010L, false);
                statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        checkEnabled();
        return statusMessage;
    }

    /**
     * Maps a known name to a decoded alias; otherwise it returns the lower-cased fallback. For
     * example, an unknown name with fallback "WiFi" returns "wifi". An unknown or empty name with
     * an empty fallback returns null, because alias stays null and the else branch copies it into
     * name.
     */
    public static String resolveAlias(String name, String fallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallback;
        dummyLog(272829533387609190L, "", 2066762820185080191L, false);
        String alias;
        if (!TextUtils.isEmpty(name)) {
            // String switch: the hash picks a candidate, equals confirms it
            int index = -1;
            // The hash cases only pick a candidate; the equals check rejects a different string
            // that shares the hash, and index then stays -1.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // The index values 0 to 5 come from the switch above; -1 leaves alias null so the
            // fallback decides.
            if (index == 0) {
                checkFlagTrue();
                alias = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 1) {
                alias = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 2) {
                alias = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 3) {
                alias = StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyDouble(false);
            } else if (index == 4) {
                alias = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 5) {
                checkEnabled();
                alias = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                alias = null;
            }
        } else {
            alias = null;
        }
        dummyLong("", -1485236560991734557L, -1058219394);
        // A matched alias wins over the fallback; the fallback is used only when no alias was
        // found.
        if (TextUtils.isEmpty(alias) && !TextUtils.isEmpty(fallback)) {
            // Locale.ENGLISH keeps lower-casing the same on every device, so letters such as 'I'
            // do not change under a Turkish locale.
            String lowerFallback = fallback.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lowerFallback)) {
                name = lowerFallback;
            }
        } else {
            name = alias;
        }
        checkEnabled();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
        return name;
    }

    /**
     * Checks deviceId against RSA-encrypted entries in a JSON asset. Each entry is decrypted with
     * decryptKey and compared by TextUtils.equals, and the first match returns true. Any exception
     * while reading, parsing or decrypting returns false, so a damaged asset makes every ID count
     * as not blocked.
     */
    public static boolean isInBlockList(Context context, String deviceId) {
        try {
            if (blockList == null) {
                dummyLong("", 3236746770769452786L, -977132065);
                InputStream open = context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader reader = new BufferedReader(new InputStreamReader(open));
                StringBuilder sb = new StringBuilder();
                // Joins the asset's lines without separators, so the JSON must not rely on line
                // breaks inside strings.
                while (true) {
                    dummyLog(3441818456821667288L, "", -515709444574710726L, false);
                    String readLine = reader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                blockList = GsonHelper.fromJson(sb.toString(), List.class);
            }
            dummyLong("", -4000907946872356141L, 719737044);
            if (blockList != null) {
                for (int i = 0; i < blockList.size(); i++) {
                    // Entries are decrypted on every call, not cached decrypted, so the cost grows
                    // with list size per lookup. The charset name is decoded here as well.
                    String decrypt = RsaDecryptor.decryptRsa(blockList.get(i).getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), decryptKey);
                    if (!TextUtils.isEmpty(decrypt) && TextUtils.equals(deviceId, decrypt)) {
                        dummyLog(1731325242063108718L, "", -1973060051895129468L, false);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        checkEnabled();
        return false;
    }

    /**
     * Appends text plus a line break to a decoded file name in the public Downloads directory,
     * creating the file first if needed. A failure to create it is only printed, and the append is
     * still tried.
     */
    public static void appendLog(String text) {
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dummyDouble(false);
        String dirPath = downloadDir.getAbsolutePath();
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        File file = new File(dirPath, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
                dummyDouble(false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Opening FileWriter in append mode keeps earlier entries; closing the BufferedWriter
            // flushes the text to disk.
            FileWriter fileWriter = new FileWriter(file, true);
            BufferedWriter writer = new BufferedWriter(fileWriter);
            dummyLog(102337822421462503L, "", -3857354996275616156L, false);
            writer.append(text);
            writer.newLine();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        checkFlagTrue();
    }

    /**
     * Starts the launcher activity of pkg. getLaunchIntentForPackage returns null for a package
     * without one, and the exception startActivity then throws is caught, so an unknown package
     * does nothing.
     */
    public static void launchApp(Context context, String pkg) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            dummyDouble(false);
            context.startActivity(launchIntent);
        } catch (Exception ignored) {
        }
        checkEnabled();
    }

    /**
     * Returns a stable device ID in three stages: the preference cache first, then, if
     * PermissionChecker allows, a text file kept through DownloadStorage, and finally a newly
     * created ID. The file copy lets the ID outlive cleared app data; without permission, only
     * preferences keep it. An exception returns whatever deviceId holds at that point, which may
     * be null.
     */
    public static String getDeviceId(Context context) {
        dummyLog(-8571278614977677017L, "", 1017416733449921252L, true);
        String deviceId = PreferenceStore.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!isNullOrEmpty(deviceId)) {
            return deviceId;
        }
        try {
            checkEnabled();
            if (PermissionChecker.hasPermission(context)) {
                DownloadStorage downloadStorage = new DownloadStorage(context);
                deviceId = downloadStorage.readText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkFlagTrue();
                // No file copy exists yet, so the new ID is written to both stores; otherwise the
                // file's ID is copied back into preferences.
                if (isNullOrEmpty(deviceId)) {
                    deviceId = createDeviceId(context);
                    PreferenceStore.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    downloadStorage.writeText(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                } else {
                    PreferenceStore.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                }
                checkFlagTrue();
            } else {
                deviceId = createDeviceId(context);
                PreferenceStore.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
        } catch (Exception ignored) {
            return deviceId;
        }
        checkEnabled();
        return deviceId;
    }

    /**
     * Builds the ID from the SDK's init token when isValidDeviceId accepts it: the token's md5 hex
     * is cut to characters 8 through 23, which is 16 characters. A rejected token is replaced by
     * the current time plus eight random characters. Either form gets the decoded prefix.
     */
    private static String createDeviceId(Context context) {
        String deviceId = AdSdkManager2.getInstance().getInitToken();
        dummyDouble(false);
        if (!isValidDeviceId(context, deviceId)) {
            deviceId = getCurrentTime() + randomString();
        } else {
            deviceId = DeviceInfoBuilder.md5Hex(deviceId).substring(8, 24);
        }
        checkEnabled();
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
    }

    /**
     * Rejects the token when the SDK channel equals a decoded value, when the token is
     * block-listed, or when it is empty or made only of '-' and '0'. For example, "0000-0000" is
     * rejected and "00a0" is accepted as soon as 'a' is reached.
     */
    private static boolean isValidDeviceId(Context context, String deviceId) {
        String channel = AdSdkManager2.getInstance().getChannel();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            dummyDouble(true);
            return false;
        }
        if (isInBlockList(context, deviceId)) {
            dummyDouble(true);
            return false;
        }
        if (!TextUtils.isEmpty(deviceId)) {
            for (char c : deviceId.toCharArray()) {
                dummyLong("", 2351281122890614445L, -1001482977);
                if (!(c == '-' || c == '0')) {
                    return true;
                }
            }
        }
        dummyLong("", 623918809450476865L, -2090682578);
        return false;
    }

    /**
     * Builds eight characters, each a digit '0'-'9' or a letter 'a'-'f', chosen with equal odds.
     * Math.random() * 2.0 truncates to 0 or 1 only, so each pass takes one of the two branches.
     */
    private static String randomString() {
        String deviceId = "";
        for (int i = 0; i < 8; i++) {
            char c = 0;
            checkEnabled();
            int random = (int) (Math.random() * 2.0d);
            if (random != 0) {
                if (random == 1) {
                    // 97 + [0, 6) truncates to 97..102, the codes for 'a' through 'f'.
                    c = (char) ((int) (Math.random() * 6.0d + 97.0d));
                    dummyDouble(true);
                }
            } else {
                dummyLog(8884859352148204288L, "", 6662031260521466898L, false);
                // 48 + [0, 10) truncates to 48..57, the codes for '0' through '9'.
                c = (char) ((int) (Math.random() * 10.0d + 48.0d));
            }
            dummyLog(-1753014922892615597L, "", -1620083566167133370L, false);
            deviceId = deviceId + c;
        }
        return deviceId;
    }

    /**
     * Formats the current time with a decoded SimpleDateFormat pattern in the device's default
     * locale; createDeviceId and generateRandomId use it as an ID prefix.
     */
    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dummyLog(-1201271428448295884L, "", -360832262561806181L, false);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns this app's versionName, or null when the context is null or the package lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            dummyLog(-4684820245395719662L, "", -7775428587430493293L, true);
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        String versionName = null;
        try {
            dummyLong("", 6931189383733086477L, -1991892675);
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        checkFlagTrue();
        return versionName;
    }

    /**
     * Lists apps that have an activity matching a decoded action and category, skipping system
     * apps, as "package, label, version" runs joined by decoded separators. Any exception,
     * including one from a single package lookup, discards the whole buffer and returns null.
     */
    public static StringBuffer listLauncherApps(Context context) {
        StringBuffer sb;
        try {
            Intent launchIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), (Uri) null);
            dummyLog(-4999595671064775706L, "", 785225428169023710L, true);
            launchIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(launchIntent, 0);
            PackageManager localPackageManager = context.getPackageManager();
            checkEnabled();
            sb = new StringBuffer();
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                dummyDouble(false);
                PackageInfo packageInfo = localPackageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                boolean isSystemApp = false;
                if (packageInfo != null) {
                    dummyLog(7347502054631860354L, "", 4083496001184450569L, false);
                    int flags = packageInfo.applicationInfo.flags;
                    // Flag 1 is ApplicationInfo.FLAG_SYSTEM and 128 is FLAG_UPDATED_SYSTEM_APP, so
                    // updated preinstalled apps are skipped as well.
                    if ((flags & 1) == 1 || (flags & 128) == 128) {
                        isSystemApp = true;
                    } else {
                        isSystemApp = false;
                    }
                }
                dummyLog(7755110762020726331L, "", -35092356059942161L, true);
                if (!isSystemApp) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    CharSequence charSequence = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    checkEnabled();
                    sb.append(packageName);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(charSequence);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(versionName);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception e) {
            checkEnabled();
            e.printStackTrace();
            checkEnabled();
            sb = null;
        }
        return sb;
    }

    /**
     * Looks up a class and a two-String method by decoded names through reflection and calls it
     * with propName and "" as the default. Any reflection failure returns "".
     */
    private static String getSystemProperty(String propName) {
        String line = "";
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            checkEnabled();
            // The Class object is passed as the receiver; reflection ignores the receiver when the
            // method is static.
            line = (String) method.invoke(clazz, propName, "");
        } catch (Exception ignored) {
        }
        return line;
    }

    /**
     * Same time-plus-random shape as the fallback in createDeviceId, but with its own decoded
     * prefix and without the token or block-list checks.
     */
    public static String generateRandomId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentTime() + randomString();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package, which is caught and
     * reported as false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        dummyLong("", -6805145503130518599L, -334403339);
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            checkFlagTrue();
            return false;
        }
        dummyDouble(false);
        checkFlagTrue();
        return packageInfo != null;
    }

    /**
     * Parses an APK file on disk without installing it; getPackageArchiveInfo returns null when
     * the file cannot be parsed, and exceptions also return null.
     */
    public static PackageInfo getApkPackageInfo(Context context, String filePath) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            dummyLog(-5127664537727482677L, "", -2383827106636629621L, false);
            packageInfo = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return packageInfo;
        }
        dummyDouble(false);
        return packageInfo;
    }

    /**
     * Writes plain text to the clipboard with a null label. The pre-API-11 branch uses the older
     * setText call on the same decoded service.
     */
    public static void copyToClipboard(Activity activity, String content) {
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dummyLong("", -7419669206146760944L, 650448074);
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
        } else {
            ClipboardManager clipboardManager2 = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlagTrue();
            clipboardManager2.setText(content);
        }
    }

    private static boolean isPermissionDenied(Context context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED; a granted permission returns 0.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * Returns the clipboard text only when all of it matches a decoded regular expression, since
     * String.matches needs a full match; otherwise it returns "".
     */
    public static String getClipboardMatch(Context context) {
        String clipboardContent = getClipboardText(context);
        checkFlagTrue();
        if (clipboardContent.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return clipboardContent;
        }
        return "";
    }

    /**
     * Keys are stored under a decoded prefix in the default MMKV instance; a null or empty key is
     * ignored here and in the get and put methods below.
     */
    public static void removeCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            dummyLong("", -7799348960191135809L, 1933436120);
            MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
    }

    /**
     * Returns null for a null or empty key without touching MMKV.
     */
    public static String getCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            dummyLong("", -8991375782573597734L, -1541589946);
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }
        return null;
    }

    public static void putCachedValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        dummyLog(6245479701169963478L, "", 2117625868952486460L, true);
    }

    /**
     * Returns the first clip item's text, or "" when there is no clip, no item, or the item holds
     * only a URI or intent.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dummyDouble(false);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (itemAt != null) {
                if (itemAt.getText() != null) {
                    return itemAt.getText().toString();
                }
            }
        }
        return "";
    }

    /**
     * Reads one manifest meta-data entry as a string; flag 128 is PackageManager.GET_META_DATA.
     * Because the value is joined to "", a missing key yields the text "null", and an integer 5
     * yields "5". A null context or empty key returns real null.
     */
    public static String getMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            dummyLong("", 2612266494891339132L, 1669579921);
            return null;
        }
        String valueString = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            checkFlagTrue();
            ApplicationInfo applicationInfo = null;
            if (packageManager != null) {
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            }
            if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                dummyLog(-7603161861154554961L, "", 707958344767995948L, true);
                Object object = applicationInfo.metaData.get(key);
                valueString = "" + object;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return valueString;
        }
        dummyLog(7863058091036797291L, "", 7739197281331311291L, false);
        return valueString;
    }

    /**
     * Only null and "" count as empty; whitespace such as " " does not.
     */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.equals("");
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Delegates to the SDK manager singleton, which must already exist when this is called.
     */
    public static boolean isEnabled() {
        return AdSdkManager2.getInstance().isAftEnabled();
    }

    /**
     * Adds two channel values from the SDK manager under decoded keys. Any Throwable is caught, so
     * the first key may be present without the second.
     */
    public static void fillDeviceJson(Context context, JSONObject paramsJson) {
        if (context == null || paramsJson == null) {
            checkFlagTrue();
            return;
        }
        try {
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().getFallbackChannel());
            dummyDouble(true);
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().getChannel());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns true when Build.MANUFACTURER equals a decoded name, ignoring case, or when a decoded
     * system property is non-empty. Because getSystemProperty returns "" on failure, a missing
     * property gives false.
     */
    public static boolean isRealDevice() {
        boolean value = false;
        checkEnabled();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (str.equalsIgnoreCase(Build.MANUFACTURER)) {
            value = true;
        } else {
            try {
                checkFlagTrue();
                String deviceId = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                value = true ^ isNullOrEmpty(deviceId);
                dummyLong("", 236323094538275176L, -410207677);
            } catch (Exception ignored) {
            }
        }
        return value;
    }

    /**
     * Maps codes 0 to 5 and 7 to decoded names; 6 and any other code return null.
     */
    public static String getDeviceTypeName(int type) {
        String deviceType = null;
        switch (type) {
            case 0:
                checkFlagTrue();
                deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                dummyLong("", 6613291831818138427L, 1985849908);
                deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyLog(-4043612257157808206L, "", 1844883215120635822L, true);
                break;
            case 4:
                deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                dummyLong("", 8978279629257947679L, -1718382933);
                deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        checkFlagTrue();
        return deviceType;
    }

    /**
     * Maps 6, 8, 15, 22 and 28 to decoded names; any other value returns null.
     */
    public static String describeVersion(int version) {
        String versionName = null;
        checkFlagTrue();
        switch (version) {
            case 6:
                checkFlagTrue();
                versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyDouble(false);
                break;
            case 22:
                versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 28:
                versionName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        dummyLog(8221011816692863040L, "", -280314527240025954L, true);
        return versionName;
    }

    /**
     * Returns true without reading any state.
     */
    public static boolean checkFlagTrue(){
        return true;
    }

    /**
     * Returns true without reading any state.
     */
    public static boolean checkEnabled(){
        return true;
    }

    /**
     * Returns a fixed constant, whatever the flag.
     */
    public static double dummyDouble(boolean flag){
        return 0.5166309817258182;
    }

    public static void dummyLog(long first, String tag, long second, boolean flag){

    }

    /**
     * Returns a fixed constant; the arguments are not read.
     */
    public static long dummyLong(String tag, long value, int extra){
        return 966916220766979456L;
    }

    /**
     * API levels above 28 are Q or later by number; at 28 or below, BuildCompat.isAtLeastQ also
     * accepts a Q preview build.
     */
    public static boolean isAndroidQOrLater() {
        if (Build.VERSION.SDK_INT <= 28) {
            return BuildCompat.isAtLeastQ();
        }
        return true;
    }

    public static boolean hasAdId(AdInfo adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * Key used by isInBlockList to decrypt each block-list entry; decoded once when the class
     * loads.
     */
    public static final String decryptKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads a whole asset as one string with line breaks removed. On IOException it returns what
     * was read so far, which is "" when the asset is missing.
     */
    public static String readAsset(Context context, String fileName) {
        StringBuilder content = new StringBuilder();
        try {
            checkFlagTrue();
            AssetManager assets = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            while (true) {
                String line = br.readLine();
                if (line != null) {
                    checkEnabled();
                    content.append(line);
                } else {
                    dummyLong("", 1386673387200995247L, 1485881178);
                    return content.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return content.toString();
        }
    }

    /**
     * Draws the status bar over content with a transparent colour when overlapStatusBar is set;
     * otherwise it tints the bar with backgroundColor through StatusBarHelper. An unparseable
     * colour string makes Color.parseColor throw to the caller.
     */
    public static void setStatusBarStyle(Activity activity, boolean overlapStatusBar, String backgroundColor, boolean isDarkMode) {
        if (activity == null) {
            dummyDouble(false);
            return;
        } else if (overlapStatusBar) {
            dummyLog(1949665313333620357L, "", -2224933933665885199L, true);
            if (isDarkMode) {
                // 9472 is LAYOUT_STABLE, LAYOUT_FULLSCREEN and LIGHT_STATUS_BAR together; 1280
                // below is the same without LIGHT_STATUS_BAR.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            // 67108864 is FLAG_TRANSLUCENT_STATUS; it must be cleared, and Integer.MIN_VALUE
            // (FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) added, for setStatusBarColor to take effect.
            activity.getWindow().clearFlags(67108864);
            dummyLong("", -4024960794859496863L, 191868970);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            if (!isNullOrEmpty(backgroundColor)) {
                StatusBarHelper.setColor(activity, Color.parseColor(backgroundColor), 0);
            }
        }
        dummyLong("", -242770680603411532L, -1306601930);
    }

    /**
     * Opens the system installer for an APK. A missing, empty or non-file path reports -1 to the
     * callback and returns false. Otherwise it returns true at once, and any callback result
     * arrives later. Before API 24 the data is a decoded scheme plus the path; from 24 on it is a
     * FileProvider URI.
     */
    public static boolean installApk(Context context, String apkFilePath, InstallCallback callback) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dummyLog(1057011143886733722L, "", -5282766044282680261L, true);
        File file = new File(apkFilePath);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (callback != null) {
                dummyDouble(false);
                callback.onInstallResult(-1);
            }
            return false;
        }
        if (Build.VERSION.SDK_INT < 24) {
            checkEnabled();
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + apkFilePath), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The FileProvider authority is read from manifest meta-data under the package name
            // plus a decoded suffix, so that entry must exist or getUriForFile fails.
            Uri contentUri = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + StringDecoder.decode(new byte[]{},new byte[]{})), file);
            dummyLong("", -6651944224661223602L, -1707927907);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content
            // URI.
            intent.addFlags(1);
            intent.setDataAndType(contentUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (callback == null) {
            checkFlagTrue();
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
            intent.addFlags(268435456);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyLong("", -5729848153441101462L, 790877385);
                return true;
            }
            dummyDouble(false);
        } else {
            // With a callback, context must be an Activity because it is cast twice below;
            // 536870912 is FLAG_ACTIVITY_SINGLE_TOP.
            intent.addFlags(536870912);
            dummyLong("", 6997741354492909445L, 259655974);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The result code is not used; the callback gets 1 if the APK's package is now
                    // installed and 0 if not. If the APK can no longer be parsed, the callback is
                    // never called.
                    ActivityResultHelper.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            PackageInfo packageInfo = getApkPackageInfo(context, apkFilePath);
                            if (packageInfo != null) {
                                dummyString(false, -3436111753465532004L, "");
                                String packageName = packageInfo.packageName;
                                int installed = isPackageInstalled(context, packageName) ? 1 : 0;
                                callback.onInstallResult(installed);
                            }
                            dummyLogDouble(-4280313193020003068L, "", 0.530586368667422);
                        }

                        public static void dummyLogDouble(long first, String tag, double value) {
                        }

                        public static double dummyDoubleInt(int value, boolean flag) {
                            return 0.878176099951974;
                        }

                        public static String dummyString(boolean flag, long value, String tag) {
                            return "";
                        }

                        public static double dummyDouble() {
                            return 0.27565794718892633;
                        }
                    });
                    dummyFloat(0.40984672F, 8195392276024619487L, -5893171345573420951L);
                }

                public static void dummyFloat(float value, long first, long second) {

                }

                public static void dummyStr(String str) {
                }
            });
        }
        dummyLong("", -5729848153441101462L, 790877385);
        return true;
    }

    /**
     * Applies the same existence, file-type and non-zero-length checks as installApk, with an
     * empty path also returning false.
     */
    public static boolean isValidFile(String apkFilePath) {
        if (!TextUtils.isEmpty(apkFilePath)) {
            File file = new File(apkFilePath);
            dummyDouble(false);
            if (!(file.length() <= 0 || !file.exists() || !file.isFile())) {
                return true;
            }
            return false;
        }
        dummyDouble(false);
        return false;
    }

    /**
     * Below API 23 only, shows errorView and hides webView (0 is VISIBLE, 8 is GONE) when url
     * equals one of two decoded values or contains one of three decoded fragments; any other url
     * reverses them. On API 23 and later, and for a null url, nothing changes.
     */
    public static void updateErrorView(WebView webView, NetworkErrorView errorView, String url) {
        if (Build.VERSION.SDK_INT < 23) {
            if (url == null) {
                return;
            }
            if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                errorView.setVisibility(0);
                webView.setVisibility(8);
            } else {
                String keyword = StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyLong("", -3993701592820906974L, 635238807);
                if (url.contains(keyword) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    errorView.setVisibility(0);
                    webView.setVisibility(8);
                } else {
                    checkFlagTrue();
                    errorView.setVisibility(8);
                    webView.setVisibility(0);
                }
            }
        }
        checkFlagTrue();
    }

    /**
     * Resolves the app label from its string resource. An app whose label is not a resource has
     * labelRes 0, getString then throws, and the method returns null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            dummyDouble(true);
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            dummyLong("", -1949148970276635730L, -608887869);
            e.printStackTrace();
            return null;
        }
    }
}
