/*
 * Single-method callback that receives a CheckInState through onResult.
 */
package app.ads.core;

import checkin.CheckInState;

public interface ResultCallback {
    void onResult(CheckInState state);
}
