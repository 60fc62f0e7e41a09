/*
 * Request holding an enabled flag, policy, place id and ad item, built through the nested Builder.
 * The static setters take the target request, write its private field and return the stored value.
 * build creates an empty request and fills it through those setters, so Builder values are copied
 * at build time and later Builder calls do not touch requests already built.
 */
package app.ad.model;

public class AdRequest {

    private boolean enabled;
    private AdPolicy policy;
    private String placeId;
    private AdItem adItem;

    /**
     * Public and static, so any caller holding a request can change its fields after build; each
     * setter returns the value just stored.
     */
    public static boolean setEnabled(AdRequest adRequest,boolean enabled) {
        adRequest.enabled = enabled;
        return adRequest.enabled;
    }

    public static AdPolicy setPolicy(AdRequest adRequest,AdPolicy policy) {
        adRequest.policy = policy;
        return adRequest.policy;
    }

    public static String setPlaceId(AdRequest adRequest,String placeId) {
        adRequest.placeId = placeId;
        return adRequest.placeId;
    }

    public static AdItem setAdItem(AdRequest adRequest,AdItem adItem) {
        adRequest.adItem = adItem;
        return adRequest.adItem;
    }

    public String getPlaceId() {
        return placeId;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdPolicy getPolicy() {
        return policy;
    }

    public static class Builder {

        private boolean enabled;
        private AdPolicy policy;
        private String placeId;
        private AdItem adItem;

        public Builder setAdItem(AdItem adItem) {
            this.adItem = adItem;
            return this;
        }

        public Builder setPlaceId(String placeId) {
            this.placeId = placeId;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setPolicy(AdPolicy policy) {
            this.policy = policy;
            return this;
        }

        /**
         * Nothing is required here: unset fields stay null or false, so a built request may have a
         * null policy, place id or item.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            AdRequest.setAdItem(adRequest,adItem);
            AdRequest.setEnabled(adRequest,enabled);
            AdRequest.setPlaceId(adRequest,placeId);
            AdRequest.setPolicy(adRequest,policy);
            return adRequest;
        }
    }
}
