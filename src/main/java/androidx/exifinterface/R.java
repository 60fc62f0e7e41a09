package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static long blrb0(String str, boolean z, String str2, int i) {
        return 3169319166256174720L;
    }

    public static void esvmog0() {
    }

    public static boolean ihlw0(double d, float f, float f2) {
        return false;
    }

    public static void twqoww0(String str, long l, float f) {
    }

    public static double xrthnvl0() {
        return 0.7429966657927957;
    }
}
