package app.drama.feature.series.model;

/** Another name for {@link SourceTypes}. */
public final class PlayletSource extends SourceTypes {

    /**
     * Adds nothing to SourceTypes; the private constructor blocks instances.
     */
    private PlayletSource() {
    }
}
