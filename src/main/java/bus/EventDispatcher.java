package bus;

import org.greenrobot.eventbus.EventBus;

/** Posts app events to the default EventBus, where the pages that show follow state subscribe. */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        // A plain post: only subscribers registered at that moment receive it; a page that
        // registers later misses it.
        EventBus.getDefault().post(event);
    }
}
