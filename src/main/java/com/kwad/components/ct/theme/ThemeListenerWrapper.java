/*
 * Wraps one listener; equals is not overridden, so removing an entry from ComponentRegistry needs
 * the same wrapper object that was added.
 */
package com.kwad.components.ct.theme;

/**
 * The entry ComponentRegistry keeps for one ThemeChangeListener.
 */
public class ThemeListenerWrapper<T extends ThemeChangeListener> {
    public final T listener;

    public ThemeListenerWrapper(T listener) {
        this.listener = listener;
    }
}
