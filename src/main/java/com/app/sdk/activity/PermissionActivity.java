/*
 * Lists each dangerous permission the app declares, with its system label and whether it is
 * granted now, in a scrolling vertical list. onCreate builds the empty list once; onResume refills
 * it from the package's requested permissions, filtering through isDangerous and naming through
 * label, and adds a single note when no row was added. Each row opens the app's system settings
 * page, where grants are changed, and coming back runs onResume again.
 */
package com.app.sdk.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Privacy permission management: each sensitive permission the app asks for, whether it is
 * granted, and a tap that opens the system settings of the app to change it.
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * Created in onCreate and refilled on each resume; the ScrollView wraps it because a
     * ScrollView holds one child.
     */
    private LinearLayout list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("隐私权限管理");
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every return, so a change made in system settings shows at once.
        list.removeAllViews();
        // 16 dp in pixels, e.g. 48 px at density 3.0, used as the padding of every row.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        PackageManager pm = getPackageManager();
        // Stays null if the lookup throws or the app declares no permissions, which leads straight
        // to the empty note.
        String[] requested = null;
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            requested = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException ignored) {
            // Our own package is always there.
        }
        if (requested != null) {
            for (String permission : requested) {
                // Normal and signature permissions are skipped, since only dangerous ones are
                // granted by the user at runtime.
                if (!isDangerous(pm, permission)) {
                    continue;
                }
                // Checked on every resume so the shown state matches the latest choice made in
                // system settings.
                boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                TextView row = new TextView(this);
                row.setPadding(pad, pad, pad, pad);
                row.setText(label(pm, permission) + "    " + (granted ? "已开启" : "未开启"));
                // Rows do not request the permission; they send the user to the settings page to
                // change it.
                row.setOnClickListener(v -> openAppSettings());
                list.addView(row);
            }
        }
        // No children means no dangerous permission was found, because rows are the only views
        // added before this point.
        if (list.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setPadding(pad, pad, pad, pad);
            empty.setText("本应用未申请敏感权限");
            list.addView(empty);
        }
    }

    private static boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            // getProtection gives the base protection level, which the mask tests for the
            // dangerous flag; an unknown permission name counts as not dangerous.
            return (info.getProtection() & PermissionInfo.PROTECTION_DANGEROUS) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String label(PackageManager pm, String permission) {
        try {
            // Falls back to the raw permission string when the system does not know the name.
            return pm.getPermissionInfo(permission, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return permission;
        }
    }

    private void openAppSettings() {
        // The package: URI points the settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Static, so the value set through setItems is shared by every instance and outlives each of
     * them.
     */
    private static java.util.List<sdk.reward.core.model.TitleDescItem> items;

    /** The permissions the home page explains (title and what it is for). */
    public static void setItems(java.util.List<sdk.reward.core.model.TitleDescItem> permissionItems) {
        items = permissionItems;
    }
}
