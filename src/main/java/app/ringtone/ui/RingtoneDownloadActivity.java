/*
 * Downloads a ringtone audio file, asks for the write-settings permission, applies the file as the
 * ringtone and then opens SetRingtoneResultActivity with the outcome. start() passes the url and
 * name as extras. initPage builds the save path from the name and hands both to AudioDownloader.
 * On a successful download it requests the permission; once that is granted it calls
 * RingtoneSetter, shows the result page and finishes shortly after. A failed download or a denied
 * permission just finishes the page, and the back key is blocked so the page can only close
 * through these callbacks.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.module.ringtone.R;
import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import annotation.AttributeAnnotation;

import app.ringtone.RingtoneSetter;
import app.ringtone.AudioDownloader;

import download.DownloadCallback;

/**
 * 铃声下载界面
 *  1. 下载铃声文件
 *  2. 设置铃声前申请 WRITE_SETTINGS 权限
 *  3. 启动 {@link SetRingtoneResultActivity} 展示设置结果
 */
public class RingtoneDownloadActivity extends BaseActivity {

    /**
     * 启动铃声下载
     * @param url   远程铃声地址
     * @param name  本地保存的铃声名称
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The keys "url" and "name" are read back in initPage, so they must stay in sync with it.
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the user on
        // this page while the download is running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // For name "bell" this gives <external storage>/Download/<package>/ring/bell.aac; a
        // missing name is formatted as the text "null".
        final String savePath = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getPackageName(),
                getIntent().getStringExtra("name"));

        new AudioDownloader()
                .requestAudioFile(legacyActivityRef.get(), getIntent().getStringExtra("url"), savePath, new DownloadCallback() {
                    @Override
                    public void onSuccess(final String path) {
                        // The permission is requested only after the file exists, so a failed
                        // download never shows the permission prompt.
                        PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Only a return value of 0 counts as success; no error text is
                                // passed, so the result page shows no reason line.
                                boolean success = RingtoneSetter.setRingtone(legacyActivityRef.get(), path) == 0;
                                SetRingtoneResultActivity.start(legacyActivityRef.get(), success, null);
                                // The result page is launched first and this page closes 500 ms
                                // later.
                                ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 500L);
                            }

                            @Override
                            public void onDenied() {
                                // On denial nothing is set and no result page is shown.
                                finish();
                            }

                            void finishActivity() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String reason) {
                        // The failure reason is dropped and the page closes without any feedback.
                        finish();
                    }
                });
    }
}
