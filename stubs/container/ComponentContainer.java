// Stand-in for the OneKit component container: keeps the factories, the privacy switch and the listener registry;
// it creates no component instances (the stand-in Component keeps none).
package container;

import com.volcengine.onekit.component.Component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import components.ComponentFactory;

public class ComponentContainer {
    public boolean privacyMode;
    public final List<ComponentFactory> components;
    public final Map<Class<?>, Object> instances = new HashMap<>();
    public final ComponentRegistry registry = new ComponentRegistry();

    public ComponentContainer(List<ComponentFactory> factories, Component<?>[] seeds) {
        components = new ArrayList<>(factories);
    }

    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    public void init() {
    }

    public void initComponent(int index) {
    }
}
