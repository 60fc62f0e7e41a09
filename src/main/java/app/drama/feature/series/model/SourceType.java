package app.drama.feature.series.model;

/** Another name for {@link SourceTypes}; adds the lookup by stored type. */
public final class SourceType extends SourceTypes {

    private SourceType() {
    }

    /**
     * Takes the stored type, like fromType; an unknown one gives UNDEFINE.
     */
    public static SourceTypeEnum fromId(int type) {
        return ofType(type);
    }
}
