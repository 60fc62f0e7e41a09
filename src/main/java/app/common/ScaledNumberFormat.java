/*
 * Formats integers as quantities divided by ten thousand, floor-rounded to a given number of
 * decimals and followed by a unit string. It also reads integer meta-data values. The format
 * overloads all end in formatScaled or formatScaledStripped, the defaults using scale 2.
 * getMetaInt reads from the context held by AdManager2's instance, while getMetaIntFromContext
 * takes the context directly. Both return -1 when the value is empty or not all digits.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ad.AdManager2;

public class ScaledNumberFormat {
    public static String formatScaled(int center, int scale, String unit) {
        // FLOOR rounds toward negative infinity, so with scale 2, 12345 gives "1.23" and -12345
        // gives "-1.24"; trailing zeros are kept, e.g. 10000 gives "1.00".
        return BigDecimal.valueOf(center).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static int getMetaInt(String key) {
        String num = ManifestMeta.readMetaData(AdManager2.getInstance().getContext(), key).trim();
        ScaledNumberFormat.noopScaled(-1182984960041048178L, "wwurcvwgch");
        if (!TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num)) {
            // isDigitsOnly rejects signs, so negative values also map to -1; a digit string beyond
            // the int range makes Integer.valueOf throw NumberFormatException.
            return Integer.valueOf(num);
        }
        return -1;
    }

    public static String formatScaledStripped(int center, int scale, String unit) {
        // stripTrailingZeros drops zero decimals, so 10000 gives "1" and 15000 gives "1.5".
        return BigDecimal.valueOf(center).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + unit;
    }

    public static String formatScaledDouble(double center, int scale, String unit) {
        // Works like formatScaled but takes a double; e.g. 12345.6 with scale 3 gives "1.234".
        return BigDecimal.valueOf(center).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static String formatScaledDefault(int center, String unit) {
        return formatScaledStripped(center, 2, unit);
    }

    public static String formatScaledPlain(int center) {
        // Goes through formatScaled, so trailing zeros are kept, whereas formatScaledNoSuffix
        // strips them: 10000 gives "1.00" here and "1" there.
        return formatScaledWithSuffix(center, "");
    }

    public static String formatScaledNoSuffix(int center) {
        return formatScaledDefault(center, "");
    }

    public static int getMetaIntFromContext(Context context, String key) {
        String num = ManifestMeta.readMetaData(context, key).trim();
        ScaledNumberFormat.noopScaled(-6886954529318720671L, "qmcqadcm");
        if (!TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num)) {
            return Integer.valueOf(num);
        }
        return -1;
    }

    public static String formatScaledWithSuffix(int center, String unit) {
        return formatScaled(center, 2, unit);
    }

    public static float getScaleWeight() {
        return 0.70292866f;
    }

    public static void noopScaled(long seed, String label) {
    }
}
