package event;

/**
 * Posted when the user follows (binge-watches) or unfollows a drama, so that open lists update.
 * The follow state is readable under each name the screens use.
 */
public class DramaEvent {

    /** Stored source type of the drama (see SourceTypeEnum.getType()). */
    public final long sourceType;
    public final String dramaId;
    /**
     * compilationsId always equals dramaId, and favorite, selected, bingeWatch and isBingeWatch
     * all equal the follow argument.
     */
    public final String compilationsId;
    public final boolean favorite;
    public final boolean selected;
    public final boolean bingeWatch;
    public final boolean isBingeWatch;

    /**
     * sourceType is a long here while the entities store it as an int, so an int argument widens.
     */
    public DramaEvent(long sourceType, String dramaId, boolean follow) {
        this.sourceType = sourceType;
        this.dramaId = dramaId;
        this.compilationsId = dramaId;
        this.favorite = follow;
        this.selected = follow;
        this.bingeWatch = follow;
        this.isBingeWatch = follow;
    }
}
