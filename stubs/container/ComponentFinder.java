// Stand-in for the OneKit component discovery: the stand-in discovery service lists no components, so it finds none.
package container;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ComponentFinder {

    public ComponentFinder(Context context, Class<?> discoveryService) {
    }

    public <T> List<T> find(Class<T> type) {
        return new ArrayList<>();
    }
}
