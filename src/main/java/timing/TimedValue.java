/*
 * Pairs a string with the wall-clock time in milliseconds at which create built it.
 */
package timing;

/**
 * 带时间戳的值
 */
public class TimedValue {
    public String value;
    public long timestampMillis;

    public static TimedValue create(String value) {
        TimedValue entry = new TimedValue();
        entry.value = value;
        entry.timestampMillis = System.currentTimeMillis();
        return entry;
    }
}
