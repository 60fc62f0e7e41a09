// Stand-in for the OneKit app info that takes the context before it is registered.
package appinfo;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
