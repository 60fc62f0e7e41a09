package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.util.Log;

/** Animator helpers. */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * Sets the animator duration scale back to 1, so animators run for the time they are given even
     * when the system setting scales or turns off animations.
     */
    public static void fixDurationScale() {
        try {
            // setDurationScale is reached by reflection as a static call. Where it is missing or
            // blocked, the failure is only logged and animators keep the system scale.
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("AnimationUtil", "duration scale not reset", e);
        }
    }
}
