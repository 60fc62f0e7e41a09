package bean;

/** A category tab of the CDP drama home: its name, the catalogue category id and whether it is selected. */
public class DramaTab {
    public String name;
    public int typeId;
    public boolean selected;

    /**
     * A tab made this way starts unselected.
     */
    public DramaTab(String name, int typeId) {
        this(name, typeId, false);
    }

    public DramaTab(String name, int typeId, boolean selected) {
        this.name = name;
        this.typeId = typeId;
        this.selected = selected;
    }
}
