package androidx.tracing;

public final class R {
    private R() {
    }

    public static long caogs0(float f, double d, long l) {
        return 1959506439180835748L;
    }

    public static double hurhmtumvy0(boolean z, float f, String str, boolean z2) {
        return 0.3109513741531952;
    }

    public static String ilvedfd0(String str, String str2, boolean z, long l) {
        return "xeckbd";
    }

    public static double mkx0(long l, long l2, float f) {
        return 0.8503234596745557;
    }

    public static double yqwi0(double d, String str, String str2, long l) {
        return 0.6992811367805762;
    }
}
