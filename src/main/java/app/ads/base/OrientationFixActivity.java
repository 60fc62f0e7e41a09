/*
 * Handles the Android 8.0 (API 26) restriction on translucent activities requesting a fixed
 * orientation. On that level, it uses reflection to check whether the theme is translucent. If so,
 * it resets the stored orientation to unspecified before super.onCreate and drops later
 * orientation requests. Everywhere else, the activity is forced to portrait.
 */
package app.ads.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.drama.billionwatch.R;

import text.StringDecoder;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * Reflects a decoded field on Activity, casts its value to ActivityInfo and sets
     * screenOrientation to unspecified. Returns false if any reflective step throws.
     */
    private boolean unlockOrientation() {
        boolean restoreSuccess = true;
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            restoreSuccess = false;
            e.printStackTrace();
        }
        return restoreSuccess;
    }

    /**
     * Loads a decoded class and reads a static styleable int array from it, resolving those
     * attributes against the current theme. The resulting TypedArray goes to a decoded static
     * ActivityInfo method whose boolean is returned. Any exception yields false.
     */
    private boolean isTranslucentWindow() {
        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TypedArray actArr = obtainStyledAttributes((int[]) field.get(null));
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, actArr);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        return isTranslucent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate, so the stored orientation is already unspecified when the
        // superclass sets up the activity.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentWindow()) {
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        // Goes through the override below, so on API 26 with a translucent window the portrait
        // request is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // API 26 上，透明窗口的 Activity 不设置固定方向
        if (Build.VERSION.SDK_INT == 26) {
            // Every call repeats the reflective translucency check.
            if (!isTranslucentWindow())
                super.setRequestedOrientation(requestedOrientation);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void exitAnimation() {
        // Fades in the next screen while this one leaves with a bottom exit animation.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }
}
