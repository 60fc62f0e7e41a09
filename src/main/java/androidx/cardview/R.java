package androidx.cardview;

public final class R {
    private R() {
    }

    public static void olxyopjbls0(long l, float f, double d) {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968730;
        public static final int cardCornerRadius = 2130968731;
        public static final int cardElevation = 2130968732;
        public static final int cardMaxElevation = 2130968734;
        public static final int cardPreventCornerOverlap = 2130968735;
        public static final int cardUseCompatPadding = 2130968736;
        public static final int cardViewStyle = 2130968737;
        public static final int contentPadding = 2130968838;
        public static final int contentPaddingBottom = 2130968839;
        public static final int contentPaddingLeft = 2130968840;
        public static final int contentPaddingRight = 2130968841;
        public static final int contentPaddingTop = 2130968842;

        private attr() {
        }

        public static void enbfgulv0(int i, String str) {
        }

        public static float ukwxdpu0(String str, double d) {
            return 0.49002993f;
        }

        public static String nyoofl0(long l) {
            return "qtu";
        }

        public static int pdjsru0(String str, float f) {
            return -644119945;
        }

        public static boolean rikxboi0(int i, int i2, double d, float f) {
            return true;
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099751;
        public static final int cardview_light_background = 2131099752;
        public static final int cardview_shadow_end_color = 2131099753;
        public static final int cardview_shadow_start_color = 2131099754;

        private color() {
        }

        public static float miaiyhldmf0(float f) {
            return 0.95749295f;
        }

        public static void nsp0(int i, double d, double d2) {
        }

        public static String vwcgrff0() {
            return "fsc";
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165317;
        public static final int cardview_default_elevation = 2131165318;
        public static final int cardview_default_radius = 2131165319;

        private dimen() {
        }

        public static boolean alkdoex0(double d, String str) {
            return true;
        }

        public static long ricmtcwypu0(boolean z) {
            return -2604564735471306075L;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886107;
        public static final int CardView = 2131886320;
        public static final int CardView_Dark = 2131886321;
        public static final int CardView_Light = 2131886322;

        private style() {
        }

        public static double clgmjri0(double d, boolean z) {
            return 0.469444550367215;
        }

        public static String kkk0(boolean z, int i, int i2, boolean z2) {
            return "tfdsip";
        }

        public static double qvelktpx0(int i, int i2) {
            return 0.23438117988559326;
        }

        public static float tauyr0(String str) {
            return 0.69368577f;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 0x00000001;
        public static final int CardView_android_minWidth = 0x00000000;
        public static final int CardView_cardBackgroundColor = 0x00000002;
        public static final int CardView_cardCornerRadius = 0x00000003;
        public static final int CardView_cardElevation = 0x00000004;
        public static final int CardView_cardMaxElevation = 0x00000005;
        public static final int CardView_cardPreventCornerOverlap = 0x00000006;
        public static final int CardView_cardUseCompatPadding = 0x00000007;
        public static final int CardView_contentPadding = 0x00000008;
        public static final int CardView_contentPaddingBottom = 0x00000009;
        public static final int CardView_contentPaddingLeft = 0x0000000a;
        public static final int CardView_contentPaddingRight = 0x0000000b;
        public static final int CardView_contentPaddingTop = 0x0000000c;
        public static final int[] CardView = {16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842};

        private styleable() {
        }

        public static int bfd0(double d, long j, float f, String str) {
            return -864541616;
        }

        public static String tyrglgc0() {
            return "hqs";
        }
    }
}
