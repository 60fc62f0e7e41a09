package androidx.emoji2;

public final class R {
    private R() {
    }

    public static int lxvypokrd0(long l, boolean z, float f, double d) {
        return -981616874;
    }

    public static int qjvlki0() {
        return 8671887;
    }
}
