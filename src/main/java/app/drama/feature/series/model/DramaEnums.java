package app.drama.feature.series.model;

/** Another name for {@link SourceTypes}. */
public final class DramaEnums extends SourceTypes {

    /**
     * Adds nothing to SourceTypes; the private constructor blocks instances.
     */
    private DramaEnums() {
    }
}
