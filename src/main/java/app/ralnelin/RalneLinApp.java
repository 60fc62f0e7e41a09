package app.ralnelin;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.Component;
import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.model.InitOptions;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import components.ComponentFactory;
import components.ComponentListener;

import appinfo.ContextInitializer;

import container.ComponentContainer;
import container.ComponentFinder;
import container.ComponentRegistry;

/**
 * The centralized entrance for RalneLin SDK.<br/>
 * You need to init the SDK with {@link InitOptions} first, before using other features.
 *
 * @see #initializeApp(Context)
 * @see #initializeApp(Context, InitOptions)
 */
public class RalneLinApp {

    /**
     * Assigned once in the constructor and never replaced, so every accessor below assumes it is
     * non-null after construction.
     */
    public ComponentContainer container;
    /**
     * Written only under the class lock in initializeApp; the first call fixes it for the life of
     * the process.
     */
    public static volatile RalneLinApp instance;

    /**
     * Initialize RalneLin with the InitOptions loaded from the app resources.
     *
     * @param context the application context.
     * @see #initializeApp(Context, InitOptions)
     */
    public static RalneLinApp initializeApp(Context context) {
        // Options come from app resources, so later calls with explicit options are ignored once
        // an instance exists.
        InitOptions options = InitOptions.fromResource(context);
        return initializeApp(context, options);
    }

    /**
     * Initialize RalneLin with customized InitOptions. This won't work
     * if you have already call {@link RalneLinApp#initializeApp(Context)} or
     * {@link RalneLinApp#initializeApp(Context, InitOptions)} before.
     *
     * @param context the application context.
     * @param options the initiating options.
     */
    public static RalneLinApp initializeApp(Context context, InitOptions options) {
        // The lock makes concurrent first calls build one instance; the loser returns the winner's
        // instance and its options are dropped.
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                instance = new RalneLinApp(context, options);
            }
        }
        return instance;
    }

    public static RalneLinApp getInstance() {
        // Fast path without locking; the locked re-check below only decides between returning and
        // throwing.
        if (instance != null) return instance;
        synchronized (RalneLinApp.class) {
            if (instance == null) {
                throw new IllegalStateException("RalneLinApp is not initialized. " +
                        "Try to call RalneLinApp.initializeApp(Context, InitOptions) first.");
            } else return instance;
        }
    }

    /**
     * One-way switch: privacyMode is never set back to true here, and components at indexes that
     * are not privacy are left untouched.
     */
    public void clearPrivacyComponents() {
        if (container != null) {
            // Leave privacy mode and set up every privacy component.
            container.privacyMode = false;
            // Indexes are passed to initComponent, so the components list must not be reordered
            // while this loop runs.
            for (int i = 0; i < container.components.size(); i++) {
                if (container.components.get(i).isPrivacy()) {
                    container.initComponent(i);
                }
            }
        }
    }

    /**
     * Public, so calling it directly bypasses the singleton and builds a second independent
     * container.
     */
    public RalneLinApp(Context context, @Nullable InitOptions options) {
        ComponentFinder finder = new ComponentFinder(context, ComponentDiscoveryService.class);
        List<ComponentFactory> factories = finder.find(ComponentFactory.class);
        List<AppInfo> appInfos = finder.find(AppInfo.class);
        List<Component> componentList = new ArrayList<>();
        // InitOptions is registered even when null, so lookups of InitOptions can yield null.
        componentList.add(Component.of(options, InitOptions.class));
        componentList.add(Component.of(context, Context.class));
        if (!appInfos.isEmpty()) {
            // Only the first app info is taken.
            AppInfo info = appInfos.get(0);
            // The context is injected before the AppInfo is registered, so components see an
            // initialized AppInfo.
            if (info instanceof ContextInitializer) {
                ((ContextInitializer) info).initialize(context);
            }
            componentList.add(Component.of(info, AppInfo.class));
        }
        // Built from all discovered factories plus the fixed seed components above, in that order.
        container = new ComponentContainer(factories, componentList.toArray(new Component[0]));

        // Apply the initial privacy mode.
        if (options != null) {
            // Privacy mode must be set before init so privacy components are deferred; with null
            // options the container default applies.
            container.setPrivacyMode(options.privacyMode);
        }

        // Initialize the container.
        container.init();
    }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(Class<T> clazz) {
        // Unchecked cast; returns null when no instance is registered for the class.
        return (T) container.instances.get(clazz);
    }

    public <T> void registerListener(Class<T> type, ComponentListener<T> listener) {
        ComponentRegistry registry = container.registry;
        // Register and unregister share the registry lock so the listener map and lists are never
        // mutated concurrently.
        synchronized (registry) {
            List<ComponentListener> listeners = registry.listeners.get(type);
            if (listeners == null) {
                listeners = new ArrayList<>();
                registry.listeners.put(type, listeners);
            }
            listeners.add(listener);
        }
    }

    public <T> void unregisterListener(Class<T> type, ComponentListener<T> listener) {
        ComponentRegistry registry = container.registry;
        synchronized (registry) {
            List<ComponentListener> listeners = registry.listeners.get(type);
            if (listeners != null) {
                // Removes one matching entry; an empty list is left in the map rather than
                // deleted.
                listeners.remove(listener);
            }
        }
    }
}
