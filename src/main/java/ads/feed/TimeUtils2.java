package ads.feed;

public final class TimeUtils2 {
    // Stub returning a fixed value.
    public static long generateId(float entropy, String energy) {
        return 3036418392120891714L;
    }
}
