package app.drama.feature.series.model;

/** Another name for {@link SourceTypes}; adds the membership level lookup. */
public final class ContentTypes extends SourceTypes {

    /**
     * Only static members; the private constructor blocks instances.
     */
    private ContentTypes() {
    }

    /** The membership level of a charge item type; null for a type the app does not sell. */
    public static MembershipLevelEnum fromType(int type) {
        return MembershipLevelEnum.ofType(type);
    }
}
