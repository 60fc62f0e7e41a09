package app.drama.feature.series.model;

/** Another name for {@link SourceTypes}; adds the lookup by stored type. */
public final class DramaSource extends SourceTypes {

    /**
     * A holder of names only; the private constructor keeps it from being built.
     */
    private DramaSource() {
    }

    /**
     * An unknown type gives UNDEFINE, never null.
     */
    public static SourceTypeEnum fromType(int type) {
        return ofType(type);
    }
}
