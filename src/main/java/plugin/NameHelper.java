package plugin;

/** The default name of a plugin: the simple name of its class. */
public final class NameHelper {

    private NameHelper() {
    }

    /**
     * Null for a null plugin; an anonymous class gives an empty name.
     */
    public static String resolveName(Object plugin) {
        return plugin == null ? null : plugin.getClass().getSimpleName();
    }
}
