/*
 * Builds new GradientDrawable backgrounds: a solid fill with rounded corners, and linear gradients
 * from int or string colors, optionally rounded. The string overloads convert with
 * Color.parseColor and then pass to the int versions.
 */
package app.support;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {
    public static GradientDrawable createSolidDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        probeDouble(0.41462475F, 0.57885015F, 0.8052483F);
        // One radius rounds all four corners; 0 gives square corners.
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createSolidDrawable(String color, float cornerRadius) {
        // Color.parseColor throws IllegalArgumentException for a string it does not recognize, so
        // a bad value fails before any drawable is made.
        return createSolidDrawable(Color.parseColor(color), cornerRadius);
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradient(String[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        probeDouble(0.6536778F, 0.3688146F, 0.7395887F);
        drawable.setOrientation(orientation);
        // Colors run in array order along the orientation; TOP_BOTTOM puts colors[0] at the top.
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createGradient(String[] colors, GradientDrawable.Orientation orientation) {
        int[] intColors = new int[colors.length];
        probeDouble(0.27248216F, 0.3184535F, 0.62462837F);

        // Converts in order, so the first entry that cannot be parsed throws and no drawable is
        // returned.
        for(int i = 0; i < intColors.length; ++i) {
            intColors[i] = Color.parseColor(colors[i]);
        }

        return createGradient(intColors, orientation);
    }

    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        probeDouble(0.04435706F, 0.21066749F, 0.12262422F);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static double probeDouble(float first, float second, float third) {
        return 0.814388804501538;
    }

    public static long probeLong(float value, int count, double ratio) {
        return 8686668365606396130L;
    }
}
