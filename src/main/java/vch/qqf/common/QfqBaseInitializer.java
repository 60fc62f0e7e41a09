package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * androidx.startup initializer of a qfq component. Each created initializer is remembered and
 * gets onQfqSdkInitSuccess and onPrivacyConfirm once those events happen, also when they happened
 * before it was created.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T>, QfqCommonCallback {

    /**
     * Guarded by its own lock, together with sdkInfo and privacyConfirmed.
     */
    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new ArrayList<>();
    private static QfqSdkInfo sdkInfo;
    private static boolean privacyConfirmed;

    protected Context mContext;

    @Override
    public T create(@NonNull Context context) {
        Context app = context.getApplicationContext();
        // The application context is kept, so an initializer does not hold an activity; the given
        // context is used only when there is none.
        mContext = app != null ? app : context;
        QfqSdkInfo info;
        boolean confirmed;
        // Registering and reading the state under the same lock as the notify calls means each
        // initializer gets an event that has already happened or one that comes later, without
        // missing it.
        synchronized (INITIALIZERS) {
            INITIALIZERS.add(this);
            info = sdkInfo;
            confirmed = privacyConfirmed;
        }
        // Callbacks run outside the lock: privacy first, then the SDK info.
        if (confirmed) {
            onPrivacyConfirm();
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** Tells every initializer, now and later, that the user confirmed the privacy notice. */
    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> targets;
        synchronized (INITIALIZERS) {
            // Privacy confirmation is told only once; later calls do nothing.
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
            targets = new ArrayList<>(INITIALIZERS);
        }
        for (QfqBaseInitializer<?> initializer : targets) {
            initializer.onPrivacyConfirm();
        }
    }

    /** Hands the SDK info to every initializer, now and later. */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        List<QfqBaseInitializer<?>> targets;
        synchronized (INITIALIZERS) {
            // Each call hands its info to every initializer, and initializers created later get
            // the latest info.
            sdkInfo = info;
            targets = new ArrayList<>(INITIALIZERS);
        }
        for (QfqBaseInitializer<?> initializer : targets) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
