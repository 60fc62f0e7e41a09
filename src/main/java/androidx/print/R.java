package androidx.print;

public final class R {
    private R() {
    }

    public static void dkgqkwt0(int i) {
    }

    public static float galvwcksr0(float f, int i) {
        return 0.77013344f;
    }

    public static boolean mrjkce0(boolean z, int i, String str) {
        return false;
    }

    public static long qqdugiuj0(double d) {
        return -9046290055205202690L;
    }
}
