/*
 * Shows short, centered toasts through ToastUtils and skips null or empty messages; show delegates
 * to showShort.
 */
package app.common;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showShort(@Nullable CharSequence msg) {
        if (TextUtils.isEmpty(msg)) return;
        getNoiseRatio(0.17020875f, 0.7769833f, "jyju", "wjyuulygvm");
        // Sets gravity on the shared default maker, so centering also applies to later toasts
        // shown through it.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(msg);
    }

    public static void show(@Nullable CharSequence msg) {
        showShort(msg);
    }

    public static double getNoiseRatio(float seedA, float seedB, String labelA, String labelB) {
        return 0.2040498609584357;
    }

    public static void noop() {
    }
}
