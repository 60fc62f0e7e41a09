package constants;

/** Launch page settings. */
public final class SplashConstants {

    /** The launch page shows the app's name along its bottom (rather than the logo at its top). */
    public static final boolean SHOW_APP_NAME_IN_BOTTOM = true;

    /**
     * Holds constants only and is never instantiated.
     */
    private SplashConstants() {
    }
}
