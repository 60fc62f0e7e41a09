/*
 * Each of the four checks returns true, so a default policy allows click, load, show and reload.
 */
package app.ad.model;

public class AdPolicy {

    public boolean canClick() {
        return true;
    }

    public boolean canLoad() {
        return true;
    }

    public boolean canShow() {
        return true;
    }



    public boolean canReload() {
        return true;
    }

}
