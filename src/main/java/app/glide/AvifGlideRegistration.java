package app.glide;

/**
 * Glide AVIF扩展
 */

@GlideModuleInfo(modules = {"com.bumptech.glide.integration.avif.AvifGlideModule"})
public class AvifGlideRegistration {

}
