/*
 * A lazily created singleton holding theme state: the mode, style components by class, parsed
 * styles by key, theme listener entries and mode observers. Creating it runs the registered init
 * once; StyleAttributeParser swaps the styles map wholesale and resolveStyle reads it with a
 * fallback, so before any parse every lookup returns its fallback. notifyThemeModeChanged stores
 * the mode before calling each observer, so an observer reading themeMode sees the new value.
 */
package com.kwad.components.ct.theme;

import com.kwad.components.ct.tube.style.TubeStyleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the theme: its mode (1 is night), the style components by class, the styles parsed from a
 * style XML by key, the listeners of bound views and the observers told when the mode changes.
 */
public final class ComponentRegistry {
    private static ComponentRegistry instance;

    public int themeMode;
    /** Styles by key, as StyleAttributeParser.parseStyleXml last read them. */
    public Map<String, StyleConfig> styles = new HashMap<>();
    public final List<ThemeListenerWrapper<?>> listeners = new ArrayList<>();
    private final Map<Class<?>, StyleComponent> components = new HashMap<>();
    /**
     * A copy-on-write list, so an observer can add or remove observers inside onThemeModeChanged
     * without breaking the loop that is calling it.
     */
    private final List<ThemeObserver> observers = new CopyOnWriteArrayList<>();

    private ComponentRegistry() {
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            // instance is assigned before initForInvoker runs, so a getInstance call made during
            // init gets this same object instead of creating another; the lock is reentrant.
            instance = new ComponentRegistry();
            instance.initForInvoker();
        }
        return instance;
    }

    /** Runs the methods marked @InvokeBy(invokerClass = ComponentRegistry.class, methodId = "initForInvoker"). */
    private void initForInvoker() {
        TubeStyleManager.register();
    }

    public void register(Class<? extends StyleComponent> type, StyleComponent component) {
        // A second registration for the same class replaces the first.
        components.put(type, component);
    }

    @SuppressWarnings("unchecked")
    public <T extends StyleComponent> T getComponent(Class<T> type) {
        // Returns null when nothing is registered; the unchecked cast relies on register having
        // paired the class with an instance of it.
        return (T) components.get(type);
    }

    public void addListener(ThemeListenerWrapper<?> listener) {
        listeners.add(listener);
    }

    public void removeListener(ThemeListenerWrapper<?> listener) {
        listeners.remove(listener);
    }

    /** The style parsed under key, else the given one. */
    public static StyleConfig resolveStyle(String key, StyleConfig fallback) {
        StyleConfig parsed = getInstance().styles.get(key);
        return parsed != null ? parsed : fallback;
    }

    public void addObserver(ThemeObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(ThemeObserver observer) {
        observers.remove(observer);
    }

    /** Sets the theme mode and tells the observers. */
    public void notifyThemeModeChanged(int themeMode) {
        this.themeMode = themeMode;
        for (ThemeObserver observer : observers) {
            observer.onThemeModeChanged(themeMode);
        }
    }
}
