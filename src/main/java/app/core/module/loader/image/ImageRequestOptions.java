package app.core.module.loader.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type ImageRequestManager keeps: Glide's RequestOptions under its own type.
 */
public final class ImageRequestOptions extends RequestOptions {
}
