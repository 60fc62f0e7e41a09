/*
 * Abstract base with no abstract methods; subclasses override only the checks they need, and
 * getLocation and getName return null unless overridden.
 */
package app.ad.model;

/**
 * 廣告項基類，各項檢查預設返回 true
 */
public abstract class AdItem {

    public boolean isValid() {
        return true;
    }


    public boolean isClosable() {
        return true;
    }

    public boolean isVisible() {
        return true;
    }


    public GeoPoint getLocation() {
        return null;
    }


    public String getName() {
        return null;
    }

    public boolean isPlayable() {
        return true;
    }

    public boolean isReady() {
        return true;
    }



    public boolean isSkippable() {
        return true;
    }

    /**
     * Returns true like the other checks, so an item that does not override it always reports
     * itself expired.
     */
    public boolean isExpired() {
        return true;
    }
}
