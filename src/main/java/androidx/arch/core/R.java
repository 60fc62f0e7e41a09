package androidx.arch.core;

public final class R {

    private R() {
    }

    public static void ajashxooe0(long startTime, long endTime, long count) {
    }

    public static int agb0(long startTime, String startedLock) {
        return -35355303;
    }
}
