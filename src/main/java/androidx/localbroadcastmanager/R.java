package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static void livoqn0(double d, boolean z, boolean z2, boolean z3) {
    }

    public static double pbsqdabnf0(boolean z, String str, int i, float f) {
        return 0.19139261593763968;
    }
}
