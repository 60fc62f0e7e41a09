package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static String bxqswxf0(String str, double d, double d2) {
        return "cjpcjth";
    }

    public static boolean nqkfm0(double d) {
        return false;
    }

    public static boolean qvjtvbvdm0() {
        return false;
    }

    public static void xeqcssyje0() {
    }
}
