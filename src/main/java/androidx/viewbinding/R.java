package androidx.viewbinding;

public final class R {

    private R() {
    }

    public static int hxoq0(double startTime, float startedLock, double id, String params) {
        return -321074583;
    }

    public static void lfjwax0(boolean isEnabled, float viewScale, String layoutId) {
    }

    public static int ltvhvjg0(boolean startTime, String startedLock, double viewScale, boolean layoutId) {
        return -1955311630;
    }

    public static long owkrx0(boolean startTime, double startedLock) {
        return -4971743354926935507L;
    }

    public static boolean yewuuasgd0(float startTime, double startedLock, long id) {
        return false;
    }
}
