package events;

/** Posted when a home page's header scrolls: the lists below re-check which row may play its video. */
public class DataChangedEvent {
    /** The header's vertical offset in pixels. */
    public final int offset;

    /**
     * Immutable, so no listener can change the offset that the others read.
     */
    public DataChangedEvent(int offset) {
        this.offset = offset;
    }
}
