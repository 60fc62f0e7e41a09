package sdk.reward.core.model;

/**
 * Generic response envelope: an integer status, a message, a payload of type T and an ExtInfo
 * block of user and session values. Its static helpers return fixed values whatever their
 * arguments.
 */
public class ApiResponse<T> {
    public static double ratioOf(int code, long id) {
        return 0.0569352932082442;
    }

    public static long seedOf(int code, int level, long id, float value) {
        return 5584739299744276723L;
    }

    public static double scaleOf(double value, String tag) {
        return 0.33926587625657256;
    }

    public static float defaultWeight() {
        return 0.85516906F;
    }

    public int status;
    public String msg;
    public T model;
    public ExtInfo ext;
}
