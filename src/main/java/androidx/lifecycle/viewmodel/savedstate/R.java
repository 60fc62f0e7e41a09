package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }

    public static double eiqr0(int i, int i2, float f, int i3) {
        return 0.5062543764274816;
    }

    public static String oxsqeeg0(float f, double d, float f2, int i) {
        return "lwq";
    }

    public static double xnbmp0(String str, int i, int i2, boolean z) {
        return 0.9136503917748877;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131299970;
        public static final int view_tree_view_model_store_owner = 2131299971;

        private id() {
        }

        public static int bwkxgi0(float f) {
            return -166067151;
        }

        public static double odrakkx0(float f) {
            return 0.4297398996344338;
        }

        public static double tdccynwy0(float f) {
            return 0.2588272057046984;
        }
    }
}
