// Stand-in for the ExoPlayer copy inside the vivo ad SDK: argument checks.
package playback;

public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
