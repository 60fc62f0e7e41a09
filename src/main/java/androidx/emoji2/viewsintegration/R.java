package androidx.emoji2.viewsintegration;

public final class R {
    private R() {
    }

    public static void fbbyfacs0(long l) {
    }

    public static long gvnrbhheu0() {
        return -9018866544657291951L;
    }

    public static long teed0(boolean z, int i, double d, boolean z2) {
        return -3153691103392495249L;
    }

    public static long wqfmimnn0(long l, double d, float f) {
        return -3046287331734216131L;
    }
}
