package analytics;

import app.update.model.UpdateModel;

/** Told the app update info the server answered with. */
public interface ResultCallback {
    void onResult(UpdateModel model);
}
