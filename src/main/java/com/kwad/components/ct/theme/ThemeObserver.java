/*
 * Adapts a ThemeModeListener to ComponentRegistry's observer list, passing each new mode straight
 * to updateCloseButton.
 */
package com.kwad.components.ct.theme;

/** Registered in ComponentRegistry; hands a theme mode change to its listener. */
public class ThemeObserver {
    private final ThemeModeListener listener;

    public ThemeObserver(ThemeModeListener listener) {
        this.listener = listener;
    }

    public void onThemeModeChanged(int themeMode) {
        listener.updateCloseButton(themeMode);
    }
}
