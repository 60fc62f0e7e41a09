/*
 * Builds a read-only, scrollable page whose selectable text lists install and device facts.
 * start() opens it from any context, and onCreate builds the views in code. describe() fills the
 * text once, one "name: value" line per fact.
 */
package project.mobile.app.info;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import analytics.AdHelper;
import app.common.ServerConfig;
import user.UserManager;

/**
 * Hidden page with facts about this installation: version, package, server, device and user ids.
 */
public class AppInfoActivity extends AppCompatActivity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AppInfoActivity.class);
        // A non-activity context, such as the application, has no task to join, so the intent
        // needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("App info");
        TextView text = new TextView(this);
        // 16 dp turned into pixels: at density 2.0 this gives 32 px of padding on each side.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextIsSelectable(true);
        text.setText(describe());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private String describe() {
        StringBuilder sb = new StringBuilder();
        line(sb, "Package", getPackageName());
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // getLongVersionCode exists only from API 28 (P), so older devices read the int
            // versionCode.
            long code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
            line(sb, "Version", info.versionName + " (" + code + ")");
        } catch (PackageManager.NameNotFoundException e) {
            line(sb, "Version", "?");
        }
        line(sb, "Android", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        line(sb, "Device", Build.MANUFACTURER + " " + Build.MODEL);
        line(sb, "Server", ServerConfig.getInstance().getBaseUrl());
        line(sb, "Device token", AdHelper.getDeviceToken());
        JSONObject user = UserManager.getInstance().getExt();
        // With no account data the user shows as "-", the same as when the data holds no uid.
        line(sb, "User", user == null ? "-" : user.optString("uid", "-"));
        return sb.toString();
    }

    private static void line(StringBuilder sb, String name, String value) {
        sb.append(name).append(": ").append(value).append('\n');
    }
}
