package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static void cvrjnucqno0() {
    }

    public static double nmiihcqkse0(String str, long l, boolean z, float f) {
        return 0.2968605801034312;
    }
}
