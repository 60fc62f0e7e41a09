package observer;

/**
 * Told when a named template value changes.
 */
public interface ValueObserver {
    /**
     * Two overloads: numeric values come as float, others as text.
     */
    void onChanged(String key, float value);

    void onChanged(String key, String value);
}
