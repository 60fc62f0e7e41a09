package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static boolean msl0(boolean z, int i, long l) {
        return false;
    }

    public static boolean rihyaqu0() {
        return true;
    }

    public static long vlywhp0(int i, boolean z) {
        return -3161965162574431310L;
    }
}
