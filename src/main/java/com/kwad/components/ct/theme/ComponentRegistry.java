package com.kwad.components.ct.theme;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The content pages' theme: the observers told when its mode changes.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final List<ThemeObserver> observers = new CopyOnWriteArrayList<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public void addObserver(ThemeObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(ThemeObserver observer) {
        observers.remove(observer);
    }

    /** Tells the observers the theme mode changed. */
    public void notifyThemeModeChanged(int themeMode) {
        for (ThemeObserver observer : observers) {
            observer.onThemeModeChanged(themeMode);
        }
    }
}
