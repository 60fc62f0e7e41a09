/*
 * Static form of a default getLifecycle that just asks the given registry owner for its Lifecycle.
 */
package app.lifecycle.compat;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleOwnerDefaults {
    @NonNull
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
