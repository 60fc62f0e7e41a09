package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static boolean ltc0(String str, String str2, int i, int i2) {
        return true;
    }

    public static float nam0(float f, long l, double d) {
        return 0.9543f;
    }

    public static float pnjvr0(boolean z, String str, String str2, boolean z2) {
        return 0.20904392f;
    }

    public static String vdxwircdi0(String str) {
        return "umwhfj";
    }

    public static void wix0(long l, String str) {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131299969;

        private id() {
        }

        public static int eom0(long l, long l2, boolean z) {
            return -1060782943;
        }
    }
}
