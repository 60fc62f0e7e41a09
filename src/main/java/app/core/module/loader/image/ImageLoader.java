package app.core.module.loader.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import imagelib.AdRequestHelper;
import imagelib.ImageLoaderBuilder;

/**
 * Static facade over AdRequestHelper; every entry point delegates to its static methods.
 */
public final class ImageLoader {

    /**
     * Private so the class is never instantiated; the getLogTag result is discarded.
     */
    private ImageLoader() {
        getLogTag();
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        AdRequestHelper.enableHardwareBitmaps();
        // Returns a fixed value that is discarded; the flag has no effect.
        getBitmapScale(true);
    }

    /**
     * Get the singleton.
     *
     * @return the singleton
     */
    @NonNull
    public static AdRequestHelper get(@NonNull Context context) {
        return AdRequestHelper.get(context);
    }

    /**
     * Returns the default cache directory for the given context.
     *
     * @param context A context.
     * @return the cache directory, or null if it is not available.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return AdRequestHelper.getPhotoCacheDir(context);
    }

    /**
     * Returns the named cache directory for the given context.
     *
     * @param context   A context.
     * @param cacheName The name of the subdirectory in which to store the cache.
     * @return the cache directory, or null if it is not available.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return AdRequestHelper.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Tears down the singleton.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        // Clears the shared AdRequestHelper state, so any earlier ImageRequestManager should not
        // be reused afterwards.
        AdRequestHelper.tearDown();
        getConfigTag();
    }

    /**
     * Initializes the singleton from a builder.
     *
     * @param context A Context for building the singleton.
     * @param builder The builder to use.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull ImageLoaderBuilder builder) {
        // Replaces the shared instance; call before the first get or with, or earlier requests
        // keep the old setup.
        AdRequestHelper.init(context, builder);
        getBitmapScale(false);
    }

    /**
     * Initializes the singleton with the given instance.
     *
     * @param imageLoader The instance to use as the singleton.
     * @deprecated Use {@link #init(Context, ImageLoaderBuilder)} instead.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(AdRequestHelper imageLoader) {
        AdRequestHelper.init(imageLoader);
        getConfigTag();
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        // The cast assumes AdRequestHelper hands out ImageRequestManager instances; any other type
        // throws ClassCastException here and in every overload of with.
        return (ImageRequestManager) AdRequestHelper.with(context);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with(@NonNull Activity activity) {
        return (ImageRequestManager) AdRequestHelper.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) AdRequestHelper.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) AdRequestHelper.with(fragment);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with(@NonNull android.app.Fragment fragment) {
        return (ImageRequestManager) AdRequestHelper.with(fragment);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        return (ImageRequestManager) AdRequestHelper.with(view);
    }

    /**
     * These helpers ignore their arguments and return fixed values; callers here discard the
     * results.
     */
    public static String getLogTag() {
        return "ukymxxyuhf";
    }

    public static String getConfigTag() {
        return "prxkyc";
    }

    public static float getBitmapScale(boolean flag) {
        return 0.6248676f;
    }

    public static int getSizeLimit(float value) {
        return 941602040;
    }
}
