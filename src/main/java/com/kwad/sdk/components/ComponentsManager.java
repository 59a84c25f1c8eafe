/*
 * A process-wide map from type to component instance, with reads and writes both holding the class
 * lock; registering a type again replaces its component.
 */
package com.kwad.sdk.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The optional components of the SDK, each registered under its type.
 */
public final class ComponentsManager {
    private static final Map<Class<?>, Object> COMPONENTS = new HashMap<>();

    private ComponentsManager() {
    }

    public static synchronized <T> void register(Class<T> type, T component) {
        COMPONENTS.put(type, component);
    }

    /** The component registered for the type, or null. */
    public static synchronized <T> T get(Class<T> type) {
        // type.cast passes null through, so an unregistered type yields null.
        return type.cast(COMPONENTS.get(type));
    }
}
