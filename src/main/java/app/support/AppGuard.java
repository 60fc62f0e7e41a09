package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.security.MessageDigest;
import java.util.Collections;
import java.util.Set;

/**
 * Guards the app against repackaging: at start-up the installed APK must be signed with the
 * publisher's certificate, otherwise the app exits.
 */
public final class AppGuard {

    private static final String TAG = "AppGuard";

    /**
     * SHA-256 digests (upper-case hex) of the publisher's signing certificates. The publisher's
     * certificate is not part of this source, so no APK built from it passes the check.
     */
    private static final Set<String> PUBLISHER_CERT_SHA256 = Collections.emptySet();

    private AppGuard() {
    }

    /**
     * Returns only when the APK is signed by the publisher. Otherwise the app exits (on a device
     * the process ends here) and, where the process outlives that, a SecurityException stops the
     * caller.
     */
    public static void verifySignature(Context context, String appName) {
        // Returns only when every signer's digest is in the set.
        if (isSignedByPublisher(context)) {
            return;
        }
        String message = "APK signature check failed for " + appName;
        Log.e(TAG, message);
        // On a device exitApp already ends the process. The throw covers a process that outlives
        // it, so the caller never runs past a failed check.
        exitApp(context);
        throw new SecurityException(message);
    }

    /** Closes every page of the app and ends its process. */
    public static void exitApp(Context context) {
        if (context != null) {
            // The broadcast is limited to this package, so only the app's own EXIT_APP receivers
            // close their pages.
            context.sendBroadcast(new Intent("EXIT_APP").setPackage(context.getPackageName()));
            if (context instanceof Activity) {
                ((Activity) context).finishAffinity();
            }
        }
        // Runs even for a null or non-activity context, so the process always ends.
        Process.killProcess(Process.myPid());
    }

    private static boolean isSignedByPublisher(Context context) {
        Signature[] signatures = signingCertificates(context);
        // No signers, or a package that cannot be read, counts as not signed by the publisher.
        if (signatures == null || signatures.length == 0) {
            return false;
        }
        // Every signer must match, not just one, so an APK that also carries any other signer
        // fails.
        for (Signature signature : signatures) {
            if (!PUBLISHER_CERT_SHA256.contains(sha256(signature.toByteArray()))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    private static Signature[] signingCertificates(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // From API 28 (P), signing info replaces the deprecated signatures field, and
            // getApkContentsSigners gives the signers of the current APK contents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                return info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            }
            return pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
            return null;
        }
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                // Two upper-case hex digits per byte, matching the set's format; for example, byte
                // 0x0A becomes "0A".
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
