package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static boolean rvdh0(String str, double d, long l, String str2) {
        return false;
    }
}
