package androidx.interpolator;

public final class R {
    private R() {
    }

    public static String iuhoos0() {
        return "akab";
    }
}
