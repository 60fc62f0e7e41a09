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

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Static facade over Glide; every entry point delegates to its static methods.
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
        Glide.enableHardwareBitmaps();
        // Returns a fixed value that is discarded; the flag has no effect.
        getBitmapScale(true);
    }

    /**
     * Get the singleton.
     *
     * @return the singleton
     */
    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Returns the default cache directory for the given context.
     *
     * @param context A context.
     * @return the cache directory, or null if it is not available.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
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
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Tears down the singleton.
     */
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        // Clears the shared Glide state, so any earlier ImageRequestManager should not
        // be reused afterwards.
        Glide.tearDown();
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
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Replaces the shared instance; call before the first get or with, or earlier requests
        // keep the old setup.
        Glide.init(context, builder);
        getBitmapScale(false);
    }

    /**
     * Initializes the singleton with the given instance.
     *
     * @param imageLoader The instance to use as the singleton.
     * @deprecated Use {@link #init(Context, GlideBuilder)} instead.
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide imageLoader) {
        Glide.init(imageLoader);
        getConfigTag();
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        // The cast assumes Glide hands out ImageRequestManager instances; any other type
        // throws ClassCastException here and in every overload of with.
        return (ImageRequestManager) Glide.with(context);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull FragmentActivity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager with(@NonNull android.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ImageRequestManager with(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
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
