package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static double gqqtc0(long l, long l2, float f, int i) {
        return 0.47794309680620095;
    }

    public static String ilhseqywxc0(double d, long l, float f, String str) {
        return "wmb";
    }

    public static void khfrejen0(boolean z, String str) {
    }

    public static String qsxnfd0() {
        return "xrs";
    }

    public static int wasb0(boolean z, int i, String str, boolean z2) {
        return 581084084;
    }
}
