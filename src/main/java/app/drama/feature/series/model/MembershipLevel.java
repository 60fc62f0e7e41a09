package app.drama.feature.series.model;

/** Another name for {@link SourceTypes}. */
public final class MembershipLevel extends SourceTypes {

    /**
     * Adds nothing to SourceTypes; the private constructor blocks instances.
     */
    private MembershipLevel() {
    }
}
