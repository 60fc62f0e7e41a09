package androidx.documentfile;

public final class R {
    private R() {
    }

    public static boolean owgbl0(boolean z) {
        return false;
    }
}
