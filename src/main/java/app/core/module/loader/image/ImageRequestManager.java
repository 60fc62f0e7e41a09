/*
 * Narrows Glide's RequestManager so that each request builder it hands out is typed as
 * ImageRequest and the options it stores are kept as ImageRequestOptions. The as method is the one
 * place that constructs an ImageRequest. Glide's RequestManager builds asBitmap, asDrawable,
 * asGif, asFile and the load and download overloads by calling as, so the downcasts in those
 * overrides hold at runtime. setRequestOptions converts any plain RequestOptions before it is
 * stored, so later requests start from ImageRequestOptions.
 */
package app.core.module.loader.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageRequestManager extends RequestManager {

    /**
     * The arguments go straight to RequestManager, which ties this manager's requests to the given
     * lifecycle and request tree.
     */
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
        calcScale(0.8178321039246214d, 0.9038446068018658d, 1951853155, 6537106431596191841L);
    }

    public static float calcScale(double ratio, double factor, int count, long seed) {
        return 0.6914609f;
    }

    /**
     * Keeps the stored options an ImageRequestOptions. An instance of that type is stored as
     * given; any other RequestOptions has its settings copied onto a fresh ImageRequestOptions
     * through apply, so the settings are kept but the stored type changes.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions toApply) {
        if (toApply instanceof ImageRequestOptions) {
            checkOptionsApplied(0.9432804853752629d, 7504808185281102003L);
            super.setRequestOptions(toApply);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(toApply));
        }
    }

    public static boolean checkOptionsApplied(double weight, long seed) {
        return true;
    }

    /**
     * The cast holds because Glide builds this request through the overridden as below, which
     * always returns an ImageRequest.
     */
    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Bitmap> asBitmap() {
        return (ImageRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<GifDrawable> asGif() {
        return (ImageRequest<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<File> asFile() {
        return (ImageRequest<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> ImageRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passing this as the manager ties each request to this manager's lifecycle and default
        // options; glide and context are the fields set up by the superclass constructor.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Like the other load overloads, super starts from asDrawable and then sets the model, so
        // the result is an ImageRequest of Drawable.
        return (ImageRequest<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequest<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable String string) {
        return (ImageRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Uri uri) {
        return (ImageRequest<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable File file) {
        return (ImageRequest<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (ImageRequest<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @Deprecated
    @Override
    public ImageRequest<Drawable> load(@Nullable URL url) {
        // Kept only for callers that still pass a URL; the String and Uri overloads cover the same
        // sources.
        return (ImageRequest<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable byte[] model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<Drawable> load(@Nullable Object model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<File> download(@Nullable Object model) {
        // Built from downloadOnly with the model set, so the request yields the cached source File
        // rather than a decoded image.
        return (ImageRequest<File>) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequest<File> downloadOnly() {
        return (ImageRequest<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // Super returns this manager itself, so the cast holds and calls can be chained.
        return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Replaces the default options and stores them through setRequestOptions above, which
        // keeps them typed as ImageRequestOptions.
        return (ImageRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges the given options into the current defaults instead of replacing them.
        return (ImageRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

}
