package module;

/** The default name of an app module: the simple name of its class. */
public final class DramaNavigator {

    private DramaNavigator() {
    }

    public static String moduleName(Object module) {
        // A null module gives null rather than throwing.
        return module == null ? null : module.getClass().getSimpleName();
    }
}
