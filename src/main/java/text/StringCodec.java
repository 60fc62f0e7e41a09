package text;

/** The name some callers use for {@link StringDecoder}; it adds nothing. */
public final class StringCodec extends StringDecoder {

    /**
     * Never instantiated; callers use the inherited static decode.
     */
    private StringCodec() {
    }
}
