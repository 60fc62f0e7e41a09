/*
 * Three static methods, each returning a fixed value regardless of its arguments.
 */
package ads.feed;

public final class ImageLoader {
  public static double ratioOf(long p1, long p2, float p3){return 0.013709061917245968;}
public static int codeOf(boolean p1, double p2, float p3){return 1376914821;}
public static int defaultCode(){return -650840034;}
}
