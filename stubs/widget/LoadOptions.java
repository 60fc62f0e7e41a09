// Stand-in for the canvas view engine's element base (renamed in the app): one element of a
// template, made by a factory registered for its tag.
package widget;

import core.AdSourceItem;

public abstract class LoadOptions {
    /** Makes the element of one template tag. */
    public interface Factory {
        LoadOptions create(AdSourceItem adItem, ViewNode node);
    }

    protected final AdSourceItem adItem;
    protected final ViewNode node;

    protected LoadOptions(AdSourceItem adItem, ViewNode node) {
        this.adItem = adItem;
        this.node = node;
    }
}
