package adcontract;

import ads.api.AdResponse;

/** A reward video that loads and shows for a callback, bidding or not. */
public interface AdListener extends AdResponse {

    /**
     * bidding marks a bidding load; loadDefault takes no such flag.
     */
    void loadWithListener(Callback listener, boolean bidding);

    void loadDefault(Callback listener);

    interface Callback extends AdResponse.AdListener {
    }
}
