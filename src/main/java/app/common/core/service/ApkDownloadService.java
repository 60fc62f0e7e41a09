/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom-layout
 * notification, and opens the system installer when the file is complete. onStartCommand builds
 * the notification and its channel, then starts DownloadTask, whose background step calls
 * fetchApk. fetchApk checks free space through hasEnoughSpace, which also picks the target
 * directory and creates an empty apkFile via prepareApkFile. The fields appName, appUrl, apkFile,
 * notification and notificationManager are set by earlier steps and read by later ones, so
 * fetchApk depends on onStartCommand having run first. onPostExecute turns the returned status
 * into a final notification text and stops the service.
 */
package app.common.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.drama.billionwatch.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.support.ResourceUtil;
import app.support.StorageUtil;

/**
 * apk下载
 */
public class ApkDownloadService extends Service {
	/**
	 * Status codes returned by fetchApk and checked in onPostExecute; fetchApk's initial result of
	 * -2 equals STATUS_FAILED.
	 */
	private static final int STATUS_NO_SPACE = -1;
	private static final int STATUS_SUCCESS = 1;
	private static final int STATUS_FAILED = -2;

	/**
	 * Byte thresholds for formatSize; for example 1536 bytes lies between KB_BYTES and MB_BYTES
	 * and is shown in KB.
	 */
	private static final float MB_BYTES = 1024.0f * 1024.0f;
	private static final float KB_BYTES = 1024.0f;
	private static final float GB_BYTES = 1024.0f * 1024.0f * 1024.0f;

	/**
	 * Both are set in onStartCommand; appName also names the downloaded file as appName + ".apk".
	 */
	private String appName = null;
	private String appUrl = null;

	/**
	 * Assigned only by prepareApkFile, which runs from hasEnoughSpace inside fetchApk, so both
	 * stay null until a 200 response arrives.
	 */
	private File downloadDir = null;
	private File apkFile = null;

	/**
	 * Shared by onStartCommand, the progress loop in fetchApk and onPostExecute; every notify call
	 * uses id 0, so each one updates the same entry.
	 */
	private NotificationManager notificationManager = null;
	private Notification notification = null;

	/**
	 * pendingIntent is replaced in onPostExecute with one that opens the installer after a
	 * successful download.
	 */
	private Intent intent = null;
	private PendingIntent pendingIntent = null;

	/**
	 * Not a bound service; it does its work only through onStartCommand.
	 */
	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// The whole setup is inside one try, so an exception before the last step is only
			// printed and the download task is never started.
			appName = getResources().getString(R.string.app_name);
			appUrl = intent.getStringExtra("appurl");

			notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

			int icon = ResourceUtil.getIconResId(getApplicationContext(), "ic_launcher");
			Bitmap iconBitmap = ResourceUtil.getIconBitmap(getApplication(), "ic_launcher");

			RemoteViews view = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
			view.setImageViewBitmap(R.id.imageIv, iconBitmap);

			NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager);
			builder.setSmallIcon(icon);
			builder.setLargeIcon(iconBitmap);
			builder.setContent(new RemoteViews(getPackageName(), R.layout.qfq_download_notification));
			builder.setDefaults(8);

			notification = builder.build();
			notification.icon = icon;
			notification.tickerText = ("正在下载 " + appName);
			notification.when = System.currentTimeMillis();
			this.intent = new Intent();
			this.intent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
			// From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
			// used there and FLAG_ONE_SHOT on older versions.
			pendingIntent = PendingIntent.getActivity(this, 0, this.intent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
			notification.contentIntent = pendingIntent;
			notification.contentIntent.cancel();
			// This RemoteViews instance is the one fetchApk and onPostExecute later write text
			// into before re-posting notification 0.
			notification.contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
			notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
			notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
			notificationManager.notify(0, notification);
			builder.build();

			// The download runs on a worker thread; onPostExecute returns to the main thread to
			// update the notification and start the installer.
			new DownloadTask().execute();
		}catch (Exception e) {
			e.printStackTrace();
		}

		// 使用 START_REDELIVER_INTENT：服务被系统回收后会重新启动，并重新传递最后的 Intent
		return START_REDELIVER_INTENT;
	}

	/**
	 * 获取文件大小 如：MB, KB.
	 * @param size 文件字节大小
	 * @return String 格式化的文件大小
	 */
	public static String formatSize(final long size) {
		// Picks the unit by range and rounds to one decimal: 5,242,880 bytes gives 5.0 then
		// "5.0MB". Negative sizes and sizes of GB_BYTES or more match no branch and return the
		// empty string.
		String fileSize = "";
		if (size >= 0 && size < KB_BYTES) {
			// 四舍五入保留1位小数
			fileSize = (Math.round(size * 10) / 10.0) + "B";
		} else if (size >= KB_BYTES && size < MB_BYTES) {
			// Trace for 1536 bytes: 1536 / 1024 = 1.5, times 10 = 15, Math.round gives 15, divided
			// by 10.0 gives 1.5, so the result is "1.5KB".
			fileSize = (Math.round((size / KB_BYTES) * 10) / 10.0) + "KB";
		} else if (size >= MB_BYTES && size < GB_BYTES) {
			fileSize = (Math.round((size / MB_BYTES) * 10) / 10.0) + "MB";
		}
		return fileSize;
	}

	/**
	 * get formatted progress text.
	 * @param progress the download progress.
	 * @param total the total size.
	 * @return formatted progress text.
	 */
	public static String formatProgress(final long progress, final long total) {
		// For example, a progress of 1536 and a total of 3072 give "1.5KB/3.0KB (50.0%)".
		return new StringBuffer()
				.append(formatSize(progress))
				.append("/")
				.append(formatSize(total))
				.append(" ")
				.append(formatPercent(progress, total)).toString();
	}

	/**
	 * get formatted percent for notification progress text.
	 * @param progress the download progress.
	 * @param total the total size.
	 * @return formatted percent.
	 */
	public static String formatPercent(final long progress, final long total) {
		// A total of zero keeps "0.0" rather than dividing by zero; a progress of 1 out of 3
		// formats as "33.3".
		String percent = "0.0";
		if (total != 0) {
			percent = new DecimalFormat("0.0").format(((double) progress / total) * 100.0);
		}
		return "(" + percent + "%)";
	}

	/**
	 * Returns STATUS_SUCCESS only when the server answers 200 and the bytes written equal the
	 * reported length. Any other response code, a null stream, an exception or a short read leaves
	 * the result at -2.
	 */
	private int fetchApk(String url) {
		int result = -2;
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		try {
			URL architectureURL = new URL(url);
			connection = (HttpURLConnection) architectureURL.openConnection();

			if (connection.getResponseCode() == 200) {
				// The server-reported length drives the space check, the percentage text and the
				// final completeness test.
				final long contentLength = connection.getContentLength();
				// hasEnoughSpace also chooses and creates apkFile, so it must run before the
				// FileOutputStream opens it; the early return still passes through finally, which
				// disconnects.
				if (!hasEnoughSpace(contentLength)) {
					return STATUS_NO_SPACE;
				}
				inputStream = connection.getInputStream();
				if (inputStream != null) {
					// Passing false truncates the file rather than appending to it.
					outputStream = new FileOutputStream(apkFile, false);

					byte[] buffer = new byte[4096];
					int len;
					long current = 0;
					int progress = 0;
					while ((len = inputStream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, len);
						current = current + len;
						// 输入流读取字节，数字实时更新
						if (progress == 0 || (int) (current * 100 / contentLength) >= progress) {
							progress += 5;
							notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(current, contentLength));
							notificationManager.notify(0, notification);
						}
					}
					outputStream.flush();
					result = (contentLength == current) ? STATUS_SUCCESS : STATUS_FAILED;
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			// Runs on every path, including the STATUS_NO_SPACE return, closing the output before
			// the input and the connection.
			try{
				if(outputStream != null) {
					outputStream.close();
				}
				if(inputStream != null) {
					inputStream.close();
				}
				if(connection != null) {
					connection.disconnect();
				}
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	// 设置APK文件路径
	private void prepareApkFile(boolean hasExternalWritePermission) {
		// When external space is enough, the file goes to a "daren" subfolder of the app's
		// external Downloads directory; otherwise it goes to the internal files directory.
		if (hasExternalWritePermission) {
			downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
		} else {
			downloadDir = getFilesDir();
		}
		apkFile = new File(downloadDir.getPath(), appName + ".apk");
		// The directory is created before the file so that createNewFile has a parent.
		if (!downloadDir.exists()) {
			downloadDir.mkdirs();
		}
		if (!apkFile.exists()) {
			try {
				apkFile.createNewFile();
			}catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// An existing file is deleted and recreated so each download starts from an empty
			// file.
			apkFile.delete();
			try {
				apkFile.createNewFile();
			}catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// 空间是否足够
	private boolean hasEnoughSpace(long contentLength) {
		// The free space must be strictly more than the length plus 1 MiB, so a 20 MiB APK needs
		// over 21 MiB. Mounted external storage is tried first and internal storage second; false
		// is returned only when neither has room.
		final long apkSize = contentLength + 1024 * 1024L; // 文件大小加 1M 余量
		if(StorageUtil.isExternalStorageMounted()) {
			if(StorageUtil.getExternalFreeSpace(getApplicationContext()) <= apkSize) {
				if(StorageUtil.getInternalFreeSpace() <= apkSize) {
					return false;
				} else {
					prepareApkFile(false);
				}
			} else {
				prepareApkFile(true);
			}
		} else {
			if(StorageUtil.getInternalFreeSpace() <= apkSize) {
				return false;
			} else {
				prepareApkFile(false);
			}
		}
		return true;
	}

	/**
	 * From Android 8.0 (O) notifications need a channel; the channel id and the builder's channel
	 * id are both the package name, so they match. Sound and vibration are turned off on the
	 * channel for newer versions and on the builder for older ones.
	 */
	private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
		final String pkgName = context.getPackageName();  // 包名
		final String appName = context.getString(R.string.app_name);  // 程序名
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// 新建一个通知用的渠道
			final NotificationChannel channel = new NotificationChannel(pkgName, appName, NotificationManager.IMPORTANCE_HIGH);
			channel.enableLights(false);
			channel.enableVibration(false);
			channel.setVibrationPattern(new long[]{0});
			channel.setSound(null, null);
			channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

			if (notificationManager != null) {
				final NotificationChannelGroup channelGroup = new NotificationChannelGroup(pkgName, appName);
				notificationManager.createNotificationChannelGroup(channelGroup);
				channel.setGroup(channelGroup.getId());  // 为渠道设置所属的组
				notificationManager.createNotificationChannel(channel);  // 创建渠道
			}
		}

		return new NotificationCompat.Builder(context, pkgName)
				.setAutoCancel(true)
				.setOngoing(false)
				.setVibrate(new long[]{0})
				.setSound(null);
	}

	/**
	 * An inner class, so it reads and writes the service's fields directly.
	 */
	public class DownloadTask extends AsyncTask<Void, Void, Integer> {
		@Override
		public Integer doInBackground(Void... voids) {
			return fetchApk(appUrl);
		}

		@Override
		public void onPostExecute(Integer status) {
			super.onPostExecute(status);
			if (status == STATUS_SUCCESS) {
				// 下载成功后自动安装apk文件代码
				if (!apkFile.setReadable(true, false)) {
					new IOException("setReadable failed: " + apkFile.getPath()).printStackTrace();
				}

				Intent intent = new Intent(Intent.ACTION_VIEW); // 开启安装界面代码
				Uri apkuri;
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					// From Android 7.0 (N) a file URI cannot be passed to another app, so a
					// FileProvider content URI is used with a read grant. The authority must match
					// a FileProvider declared for the app.
					apkuri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					apkuri = Uri.fromFile(apkFile);
				}
				// NEW_TASK is needed because the activity is started from a Service context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(apkuri, "application/vnd.android.package-archive");
				pendingIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, intent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);  // 点击通知打开安装界面

				notification.contentIntent = pendingIntent;
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
				notification.tickerText = (appName + "下载完成");
				notification.when = System.currentTimeMillis();
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);
				// The installer opens at once, and tapping the notification opens it again through
				// pendingIntent.
				startActivity(intent);
				stopSelf();
			} else if(status == STATUS_NO_SPACE) {
				notification.tickerText = (appName + "下载失败");
				notification.when = System.currentTimeMillis();
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);
				stopSelf();
			} else if(status == STATUS_FAILED) {
				notification.tickerText = (appName + "下载失败");
				notification.when = System.currentTimeMillis();
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);
				stopSelf();
			}
		}
	}
}
