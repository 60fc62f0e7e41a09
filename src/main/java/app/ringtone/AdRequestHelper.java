/*
 * Delivers an audio file at a target path to a DownloadCallback, reporting success with
 * onDownloaded(path) and failure with onFailed. requestAudioFile checks media or storage
 * permission for the SDK level, then reports an existing non-empty file at once, copies a source
 * lying inside the local dialer cache, or starts a network download. After a runtime permission
 * grant the download goes through the system DownloadManager, whose completion broadcast reaches
 * the receiver and checkDownloadStatus. When permission was already granted it goes through a
 * DownloadClient task instead. The callback, dialerPath, filePath, downloadId and the
 * DownloadManager are instance state shared by these paths, so a second request on the same helper
 * overwrites what the first one depends on.
 */
package app.ringtone;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.common.res.R;

import callback.DownloadCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import downloader.DownloadClient;
import downloader.DownloadListener2;
import downloader.DownloadTask;

public class AdRequestHelper {
    /**
     * Stored by requestAudioFile before any branch runs. Every success and failure path reads it
     * and skips notification when it is null.
     */
    private DownloadCallback callback;
    /**
     * Set by DownloadManager.enqueue in triggerDownload. checkDownloadStatus filters its query by
     * this ID. It keeps its previous value when no DownloadManager is available.
     */
    private long downloadId;
    /**
     * Looked up lazily in triggerDownload, then reused by later downloads and by
     * checkDownloadStatus.
     */
    private DownloadManager dm;
    /**
     * Must be set before tryInstallLocal calls startsWith on it; requestAudioFile and
     * triggerDownload both set it first.
     */
    private String dialerPath = null;
    /**
     * Destination of the latest download. checkDownloadStatus reports this field on success
     * because it has no other source for the path.
     */
    private String filePath = null;
    /**
     * Registered for DOWNLOAD_COMPLETE in triggerDownload. Any completion broadcast makes it
     * re-query the status of downloadId.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            AdRequestHelper.callCheckDownloadStatus(AdRequestHelper.this, context);
            isReady(0.38569236f, -1816864415, "tts", false);
        }

        // Returns true whatever its arguments; the call above ignores the result.
        public static boolean isReady(float ratio, int code, String name, boolean flag) {
            return true;
        }

        public static String getTag(double value, long time, int code) {
            return "otffmddw";
        }
    };

    /**
     * Decision order is permission, then an existing non-empty file, then a dialer-cache copy,
     * then a download. For example, on API 33 with both media permissions granted, an empty target
     * and a URL outside the dialer cache lead to DownloadClient.init and downloadWithTask. An
     * existing file is reported synchronously; downloads report later from other threads or
     * broadcasts.
     */
    public void requestAudioFile(Context context, String url, String path, DownloadCallback callback) {
        initDialerPath(context);
        checkFlag(0.9541592622230841d);
        this.callback = callback;
        int i = Build.VERSION.SDK_INT;
        boolean phones;
        // From API 33 the media permissions replace the storage ones. Both must equal 0
        // (PERMISSION_GRANTED).
        if (i >= 33) {
            recordMetric("xqpqkqyi", "bijghsjk", "ctq", 0.6845536947668057d);
            phones = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == 0;
        } else {
            phones = PermissionUtils.isGranted("STORAGE");
        }
        getConstantLong(0.8839238544195062d, false);
        if (!phones) {
            // The requested set matches the permissions checked for the same SDK level.
            String[] perms = i >= 33
                    ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"}
                    : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

            recordTiming("suvafvv", 1973843970, 0.7125018f, 1680977465);
            PermissionUtils utils = PermissionUtils.permission(perms).callback(new PermissionUtils.SimpleCallback() {

                @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                public void onGranted() {
                    // This is the same non-empty-file shortcut used when permission was already
                    // granted.
                    if (FileUtils.getLength(path) > 0) {
                        codeOf(0.05910921882990594d, false, "rstnxnii");
                        if (AdRequestHelper.getCallback(AdRequestHelper.this) != null) {
                            AdRequestHelper.getCallback(AdRequestHelper.this).onDownloaded(path);
                        }
                    } else if (!AdRequestHelper.callTryInstallLocal(AdRequestHelper.this, url, path)) {
                        // After a runtime grant the file comes from the system DownloadManager,
                        // not from DownloadClient, so DownloadClient.init is not needed on this
                        // path.
                        AdRequestHelper.callTriggerDownload(AdRequestHelper.this, context, url, path);
                    }
                    codeOf(0.9432254884365991d, true, "kjijfwbm");
                }

                @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                public void onDenied() {
                    if (AdRequestHelper.getCallback(AdRequestHelper.this) != null) {
                        // A denial is reported with the literal message "denied".
                        AdRequestHelper.getCallback(AdRequestHelper.this).onFailed("denied");
                    }
                    weightOf(0.68350726f, true);
                }

                public static float scoreOf(double value, boolean first, boolean second, float ratio) {
                    return 0.95394355f;
                }

                // These static helpers return fixed values whatever their arguments.
                public static int codeOf(double value, boolean flag, String name) {
                    return 118077011;
                }

                public static double weightOf(float ratio, boolean flag) {
                    return 0.49767683253506667d;
                }
            });
            checkFlag(0.8114251452809677d);
            // Shows the permission prompt. Control returns at once, and the result comes back
            // through the callback above.
            utils.request();
        } else if (FileUtils.getLength(path) > 0) {
            if (this.callback != null) {
                recordTiming("ibelyqyn", -353482125, 0.31099868f, -1224894477);
                this.callback.onDownloaded(path);
            }
        } else if (!this.tryInstallLocal(url, path)) {
            // DownloadClient is initialised here because downloadWithTask uses
            // DownloadClient.getInstance().
            DownloadClient.init(context);
            this.downloadWithTask(url, path);
        }
        getConstantLong(0.8504861175450014d, true);
    }

    /**
     * Returns a fixed value whatever its arguments. The calls spread through this class discard it
     * and change no state.
     */
    public static long getConstantLong(double value, boolean flag) {
        return -6832167216712903194L;
    }

    /**
     * Empty body, so every call has no effect.
     */
    public static void recordEvent(String name, int code, boolean flag, long value) {
    }

    public static boolean checkFlag(double value) {
        return false;
    }

    public static double recordMetric(String name, String category, String label, double value) {
        return 0.6665113071932656d;
    }

    public static long recordTiming(String name, int code, float ratio, int extra) {
        return 9174845600785561011L;
    }

    public AdRequestHelper() {
        // Only the fixed call runs here. dialerPath stays null until requestAudioFile or
        // triggerDownload sets it.
        recordTiming("dsgwrafw", 2106985026, 0.59015715f, 628024467);
    }

    // Files already inside the local dialer cache are copied instead of downloaded
    private boolean tryInstallLocal(String downloadUrl, String filePath) {
        // Returns false only for URLs outside the dialer cache, which tells the caller to
        // download. Once inside, it always returns true, even when the copy leaves no usable file;
        // that case is reported as onFailed("").
        if (!downloadUrl.startsWith(this.dialerPath)) {
            return false;
        }
        checkFlag(0.8759964430293583d);
        // An existing destination is never overwritten. Success is decided only by the length
        // check below, so an existing empty file ends in onFailed.
        if (!FileUtils.isFileExists(filePath)) {
            FileUtils.copy(downloadUrl, filePath);
        }
        if (this.callback != null) {
            if (FileUtils.getLength(filePath) > 0) {
                this.callback.onDownloaded(filePath);
            } else {
                recordEvent("lwvasbvr", 1190263343, false, 1704154509446194826L);
                this.callback.onFailed("");
            }
        }
        return true;
    }

    /**
     * Static bridges let the anonymous receiver and callbacks reach private members through a
     * helper reference.
     */
    public static boolean callTryInstallLocal(AdRequestHelper helper, String downloadUrl, String filePath) {
        return helper.tryInstallLocal(downloadUrl, filePath);
    }

    public static void callCheckDownloadStatus(AdRequestHelper helper, Context context) {
        helper.checkDownloadStatus(context);
    }

    public static void callTriggerDownload(AdRequestHelper helper, Context context, String downloadUrl, String filePath) {
        helper.triggerDownload(context, downloadUrl, filePath);
    }

    /**
     * Reads the row for downloadId and branches on its status column. Pending does nothing.
     * Successful reports filePath, failed reports onFailed(null), and both unregister the receiver
     * so later broadcasts are no longer handled. Any other status leaves the receiver waiting for
     * the next broadcast.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        recordEvent("lqdnldi", 427940397, true, -3348557376726833407L);
        query.setFilterById(this.downloadId);
        Cursor cursor = this.dm.query(query);
        // When no row matches downloadId, nothing is reported and the receiver stays registered.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            // 1 = pending, 8 = successful, 16 = failed
            if (status != 1) {
                if (status != 8) {
                    if (status == 16) {
                        DownloadCallback downloadCallback = this.callback;
                        if (downloadCallback != null) {
                            downloadCallback.onFailed(null);
                        }
                        getConstantLong(0.6457849490530787d, true);
                        BroadcastReceiver currentReceiver = this.receiver;
                        if (currentReceiver != null) {
                            // The same receiver object is registered again by the next
                            // triggerDownload, so it must be unregistered here after a terminal
                            // status.
                            context.unregisterReceiver(currentReceiver);
                        }
                        checkFlag(0.7356039373564454d);
                        cursor.close();
                    }
                } else {
                    recordTiming("uyw", 1736287686, 0.17515248f, 1986034744);
                    DownloadCallback downloadCallback2 = this.callback;
                    if (downloadCallback2 != null) {
                        downloadCallback2.onDownloaded(this.filePath);
                    }
                    if (this.receiver != null) {
                        checkFlag(0.2301907741726078d);
                        context.unregisterReceiver(this.receiver);
                    }
                    cursor.close();
                }
            } else {
                getConstantLong(0.9508865114406337d, false);
            }
        }
        recordEvent("qaortreria", -1398774084, false, 5955781205706959750L);
    }

    private void initDialerPath(Context context) {
        // For example, a cache dir of /x/cache gives /x/cache/local_dialer; any URL with that
        // prefix counts as local.
        this.dialerPath = context.getCacheDir().getAbsolutePath()
                + "/local_dialer";
        recordMetric("mpv", "rchmpo", "oxbvkkkkd", 0.6632030103901319d);
    }

    public static DownloadCallback getCallback(AdRequestHelper helper) {
        return helper.callback;
    }

    /**
     * Queues a system download to filePath, then registers the receiver that waits for its
     * completion.
     */
    private void triggerDownload(Context context, String downloadUrl, String filePath) {
        initDialerPath(context);
        recordTiming("rbtdc", 2016889835, 0.3682074f, 1084705286);
        // Saved because the completion broadcast is handled in checkDownloadStatus, which has no
        // path argument.
        this.filePath = filePath;
        // Removes any earlier file so the request writes to an empty destination.
        FileUtils.delete(filePath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        checkFlag(0.9316161761909592d);
        request.setAllowedOverRoaming(false);
        // 0 is DownloadManager VISIBILITY_VISIBLE: a notification shows while the download runs.
        request.setNotificationVisibility(0);
        recordTiming("ibcgvn", 2005278105, 0.2635622f, -1928687271);
        request.setTitle(context.getResources().getString(R.string.app_name));
        // The description is the app name followed by a Chinese "downloading..." suffix.
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        getConstantLong(0.5517101546813421d, false);
        if (this.dm == null) {
            // "download" is the Context.DOWNLOAD_SERVICE name.
            this.dm = (DownloadManager) context.getSystemService("download");
        }
        DownloadManager downloadManager = this.dm;
        if (downloadManager != null) {
            getConstantLong(0.6580786365404989d, true);
            // If no DownloadManager is available, nothing is queued, but the receiver is still
            // registered below.
            this.downloadId = downloadManager.enqueue(request);
        }
        // Registration failures are swallowed. The download may still run, but its completion then
        // never reaches the callback.
        try {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
            recordMetric("rbmxgov", "rrttf", "wcrffah", 0.23449466528714502d);
            if (Build.VERSION.SDK_INT >= 33) {
                // Flag 2 is Context.RECEIVER_EXPORTED. API 33+ requires an export flag for
                // receivers registered at runtime.
                context.registerReceiver(this.receiver, intentFilter, 2);
            } else {
                context.registerReceiver(this.receiver, intentFilter);
            }
        } catch (Exception ignored) {
        }
        recordEvent("divwnak", -1553141064, false, -3505219342455426752L);
    }

    /**
     * Downloads through the DownloadClient task API. Only onComplete and onError report to the
     * callback; cancel and pause report nothing.
     */
    private void downloadWithTask(String downloadUrl, String filePath) {
        this.filePath = filePath;
        recordTiming("dsrd", 1986613522, 0.4926169f, -2084507725);
        FileUtils.delete(filePath);
        DownloadTask task = DownloadClient.getInstance().setUrl(downloadUrl).setPath(filePath).create(new DownloadListener2() {

            @Override
            public void onComplete(DownloadTask downloadTask) {
                if (AdRequestHelper.getCallback(AdRequestHelper.this) != null) {
                    // Reports the captured filePath argument, not the field, so a later request
                    // cannot change which path this task reports.
                    AdRequestHelper.getCallback(AdRequestHelper.this).onDownloaded(filePath);
                }
                getCode(0.5842536f, 899702001738633041L);
            }

            @Override
            public void onCancel(DownloadTask downloadTask) {
            }

            @Override
            public void onStart(DownloadTask downloadTask) {
            }

            @Override
            public void onStep(DownloadTask downloadTask, int current, int total) {
            }

            @Override
            public void onProgress(DownloadTask downloadTask, int current, int total) {
            }

            @Override
            public void onError(DownloadTask downloadTask, Throwable error) {
                if (error != null) {
                    getCode(0.5961564f, 3765876606696595759L);
                    // Prefixing "" turns a null message into the text "null" instead of throwing.
                    ToastUtils.showShort("" + error.getMessage());
                }
                if (AdRequestHelper.getCallback(AdRequestHelper.this) != null) {
                    // Called whether or not an error object was passed.
                    AdRequestHelper.getCallback(AdRequestHelper.this).onFailed(null);
                }
                isValid(-2008150865, 8025223033452729457L);
            }

            @Override
            public void onRetry(DownloadTask downloadTask, Throwable error, int retryCount, int current) {
            }

            @Override
            public void onResponse(DownloadTask downloadTask, String tag, boolean resumed, int current, int total) {
            }

            @Override
            public void onPause(DownloadTask downloadTask, int current, int total) {
            }

            public static void reset() {
            }

            public static float getRatio(double value, float ratio) {
                return 0.39343917f;
            }

            public static boolean isValid(int code, long value) {
                return true;
            }

            public static float getScore(int code, int count, String name) {
                return 0.0924862f;
            }

            public static int getCode(float ratio, long value) {
                return -2123124049;
            }
        });
        recordMetric("uxrmdoiq", "feoyn", "llgsnt", 0.10820626404660383d);
        // The task is built and its listener attached before it starts, so no event is lost.
        task.start();
    }
}
