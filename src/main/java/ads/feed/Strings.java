package ads.feed;

/** Holds the name {@code Strings.StringDecoder} used in this package for {@link text.StringDecoder}. */
public final class Strings {

    private Strings() {
    }

    public static final class StringDecoder extends text.StringDecoder {

        /**
         * The constructor is private, so the class serves only as a name and is never created
         * outside this file.
         */
        private StringDecoder() {
        }
    }
}
