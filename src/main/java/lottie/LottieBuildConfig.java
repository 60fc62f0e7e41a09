/*
 * Compile-time constants naming the Lottie library package and marking a non-debug release build.
 */
package lottie;

public final class LottieBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.airbnb.lottie";
  public static final String BUILD_TYPE = "release";
}
