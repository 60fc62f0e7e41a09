/*
 * Shared constant values live here as implicit public static final fields: boxed Integers and
 * Floats, PointF and ScaleXY objects, a ColorFilter, the default Typeface and a 1x1 ALPHA_8
 * Bitmap. These fields are not compile-time constants, so the first read of any of them
 * initializes the interface, creating every object here, the bitmap included.
 */
package lottie;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface LottieDefaults {

  Integer VALUE_1 = 1;
  Integer VALUE_2 = 2;
  Integer VALUE_3 = 3;
  Integer VALUE_4 = 4;
  Integer VALUE_5 = 5;
  /**
   * Only the reference is final: a PointF's x and y can still be written, and since each instance
   * is shared, a change is seen by every reader.
   */
  PointF pointOne = new PointF();
  PointF pointTwo = new PointF();
  Float FLOAT_15 = 15f;
  Float FLOAT_16 = 16f;
  Float FLOAT_17 = 17f;
  PointF pointThree = new PointF();
  PointF pointFour = new PointF();
  Float FLOAT_0 = 0f;
  PointF pointFive = new PointF();
  ScaleXY defaultPropertyValue = new ScaleXY();
  Float FLOAT_1 = 1f;
  /**
   * defaultFloatZero and defaultFloatAlias refer to the same Float object as FLOAT_0, 0f.
   */
  Float defaultFloatZero = FLOAT_0;
  Float defaultFloatAlias = defaultFloatZero;
  Float FLOAT_2 = 2f;
  Float FLOAT_3 = 3f;
  Float FLOAT_4 = 4f;
  Float FLOAT_5 = 5f;
  Float FLOAT_6 = 6f;
  Float FLOAT_7 = 7f;
  Float FLOAT_8 = 8f;
  Float FLOAT_9 = 9f;
  Float FLOAT_10 = 10f;
  Float FLOAT_11 = 11f;
  Float FLOAT_12 = 12f;
  Float FLOAT_12_1 = 12.1f;
  Float FLOAT_13 = 13f;
  Float FLOAT_14 = 14f;
  Float floatAliasFifteen = FLOAT_15;
  Float floatAliasSixteen = FLOAT_16;
  Float floatAliasSeventeen = FLOAT_17;
  Float FLOAT_18 = 18f;
  ColorFilter defaultColorFilter = new ColorFilter();
  Integer[] emptyIntegerArray = new Integer[]{};
  Typeface defaultTypeface = Typeface.DEFAULT;
  Bitmap defaultBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
