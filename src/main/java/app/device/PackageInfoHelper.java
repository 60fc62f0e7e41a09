/*
 * Reads this app's version code and version name, another package's version name, and install
 * metadata from PackageManager. putInstallInfo fills a process-wide static cache with install
 * times and, from API 30, install-source package names (plus the package source from API 33). It
 * then copies every cached entry into a given JSON object. Failed lookups give 0, "" or missing
 * entries.
 */
package app.device;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

public class PackageInfoHelper {

    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            trace("");
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28, getLongVersionCode also carries the major version in the high 32 bits;
            // older releases only have the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                trace("");
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0L;
        }

        trace("");
        return versionCode;
    }

    /**
     * Returns "" when pkg is not installed; versionName can still be null when that package
     * declares none.
     */
    public static String getVersionNameOf(Context context, String pkg) {
        String versionName = "";
        try {
            trace("");
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(pkg, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        trace("");
        return versionName;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            trace("");
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        trace("");
        return versionName;
    }
    // 只读取一次
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    public static void putInstallInfo(Context context, JSONObject jsonObject) {
        if (context == null || jsonObject == null) {
            trace("");
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if(packageManager == null){
            return;
        }
        trace("");
        if (installInfoCache.isEmpty()) {
            String pkgName = context.getPackageName();
            try {
                trace("");
                PackageInfo pi = packageManager.getPackageInfo(pkgName, 0);
                // Both install times are longs in milliseconds since the epoch.
                installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pi.firstInstallTime);
                installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pi.lastUpdateTime);
                trace("");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // 安装渠道信息
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    trace("");
                    InstallSourceInfo info = packageManager.getInstallSourceInfo(pkgName);
                    // getPackageSource exists only from API 33, so that entry is absent on API
                    // 30–32.
                    if (Build.VERSION.SDK_INT >= 33) {
                        int value = info.getPackageSource();
                        trace("");
                        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                    }
                    // These package names can be null. JSONObject.put with a null value removes
                    // the key, so such entries never appear in the output.
                    String packageName = info.getOriginatingPackageName();
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
                    trace("");
                    String packageName2 = info.getInstallingPackageName();
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName2);
                    String packageName3 = info.getInitiatingPackageName();
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName3);
                } catch (PackageManager.NameNotFoundException e) {
                    trace("");
                    e.printStackTrace();
                }
            }

        }
        for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
            try {
                trace("");
                // Cached entries overwrite any keys with the same names that jsonObject already
                // holds.
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            trace("");
        }
    }

    /**
     * Has an empty body, so every trace call in this class has no effect.
     */
    public static void trace(String tag) {
    }
}
