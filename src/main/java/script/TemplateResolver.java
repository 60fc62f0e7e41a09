package script;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ValueObserver;

/**
 * The named values a template is bound to, and who watches which name.
 */
public class TemplateResolver {
    public final Engine engine = new Engine();
    /**
     * Plain HashMaps with no locking: concurrent use is not guarded.
     */
    private final Map<String, List<ValueObserver>> observers = new HashMap<>();

    /** Looks values up by name. */
    public static final class Engine {
        private final Map<String, Object> values = new HashMap<>();

        /** The value's text, or null when the name is unknown. */
        public String resolve(String key) {
            Object value = values.get(key);
            return value == null ? null : String.valueOf(value);
        }
    }

    public void register(String key, ValueObserver observer) {
        List<ValueObserver> list = observers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(key, list);
        }
        // Compared by equals, so an observer is kept once per name however often it registers.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    /** Sets a value (a number or text) and tells its observers. */
    public void put(String key, Object value) {
        // Stored before observers run, so they can read the new value back through the engine.
        engine.values.put(key, value);
        List<ValueObserver> list = observers.get(key);
        if (list == null) {
            return;
        }
        // Iterates a copy, so an observer may register others during the call without
        // ConcurrentModificationException.
        for (ValueObserver observer : new ArrayList<>(list)) {
            // Numbers arrive as float, e.g. 3L as 3.0f; other values as their text, null as null.
            if (value instanceof Number) {
                observer.onChanged(key, ((Number) value).floatValue());
            } else {
                observer.onChanged(key, value == null ? null : String.valueOf(value));
            }
        }
    }
}
