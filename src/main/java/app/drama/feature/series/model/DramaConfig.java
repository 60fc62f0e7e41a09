package app.drama.feature.series.model;

/** Another name for {@link SourceTypes}. */
public final class DramaConfig extends SourceTypes {

    /**
     * Holds no members of its own; the private constructor blocks instances.
     */
    private DramaConfig() {
    }
}
