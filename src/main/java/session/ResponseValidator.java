package session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the app has a usable server session. The server answers for a default user when no
 * token is sent, so the session is usable from the start; pages that need one observe it.
 */
public final class ResponseValidator {
    private static final ResponseValidator INSTANCE = new ResponseValidator();

    /**
     * Starts as TRUE, and LiveData hands an observer the current value as soon as its owner is
     * active.
     */
    private final MutableLiveData<Boolean> valid = new MutableLiveData<>(Boolean.TRUE);

    public static ResponseValidator getInstance() {
        return INSTANCE;
    }

    public boolean isValid() {
        return Boolean.TRUE.equals(valid.getValue());
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        valid.observe(owner, observer);
    }

    /**
     * Removes every observer of that owner, not just one.
     */
    public void unbind(LifecycleOwner owner) {
        valid.removeObservers(owner);
    }
}
