// Stand-in for the OneKit registry of component listeners, by component type.
package container;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import components.ComponentListener;

public class ComponentRegistry {
    public final Map<Class<?>, List<ComponentListener>> listeners = new HashMap<>();
}
