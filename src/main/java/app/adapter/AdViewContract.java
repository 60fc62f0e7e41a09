/*
 * Defines a single hook, loadResult, that receives a non-null AdRequest callback.
 */
package app.adapter;

import androidx.annotation.NonNull;

import app.ads3.AdRequest;

public interface AdViewContract {
    void loadResult(@NonNull AdRequest adRequest);
}
