package app.lifecycle.compat;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * DefaultLifecycleObserver的默认生命周期兼容实现
 */
public final class LifecycleDefaults {

    /**
     * ON_CREATE 默认回调（无实现）
     */
    public static void $default$onCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /**
     * ON_DESTROY 默认回调（无实现）
     */
    public static void $default$onDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /**
     * ON_PAUSE 默认回调（无实现）
     */
    public static void $default$onPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /**
     * ON_RESUME 默认回调（无实现）
     */
    public static void $default$onResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /**
     * ON_START 默认回调（无实现）
     */
    public static void $default$onStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    /**
     * ON_STOP 默认回调（无实现）
     */
    public static void $default$onStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
