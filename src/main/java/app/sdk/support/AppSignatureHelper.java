/*
 * Reads the app's own package name, version name and signing-certificate MD5 from PackageManager
 * and keeps them in static fields so later calls skip the lookup. getSignatureMd5 depends on
 * getPackageName, which fills packageName and versionName together through loadPackageInfo, and
 * md5Hex turns the digest into lowercase hex. The public getters are synchronized on the class,
 * which guards that shared cache.
 */
package app.sdk.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class AppSignatureHelper {
    private static String signatureMd5;
    private static String packageName;
    private static String versionName;

    /**
     * Hex digits
     */
    private static final char[] hexDigits =
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static synchronized String getSignatureMd5(Context context) {
        try {
            // Only the first signature entry is hashed; any exception returns "" and leaves the
            // field null, so the next call retries.
            if (signatureMd5 == null) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(context),
                    PackageManager.GET_SIGNATURES);
                signatureMd5 = md5Hex(packageInfo.signatures[0].toByteArray());
            }
            return signatureMd5;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5Hex(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            byte[] dg = digest.digest();
            int len = dg.length;
            // Two hex characters per byte, so a 16-byte MD5 digest yields 32 characters.
            char[] out = new char[len << 1];
            int j = 0;
            for (int i = 0; i < len; i++) {
                byte b = dg[i];
                // The unsigned shift and mask select the high nibble, then the low one: byte 0xA7
                // becomes 'a' then '7'.
                out[j++] = hexDigits[(b >>> 4) & 0x0F];
                out[j++] = hexDigits[b & 0x0F];
            }
            return new String(out);
        } catch (Exception e) {
            // A null result reaches getSignatureMd5, which then stores and returns null.
            return null;
        }
    }

    /**获取版本
     */
    public static synchronized String getVersionName(Context context) {
        loadPackageInfo(context);
        return versionName;
    }

    /**
     * Not synchronized itself; both callers already hold the class lock.
     */
    private static void loadPackageInfo(Context context) {
        // Reloads while either field is still null; a failed lookup is only printed, so the
        // getters then return null.
        if (packageName == null || versionName == null) {
            PackageInfo pi;
            try {
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = pi.versionName;
                packageName = pi.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized String getPackageName(Context context) {
        loadPackageInfo(context);
        return packageName;
    }
}
