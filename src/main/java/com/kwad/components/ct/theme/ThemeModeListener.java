/*
 * Its one callback receives the new theme mode as state.
 */
package com.kwad.components.ct.theme;

/** Hears the theme mode change (through a ThemeObserver). */
public interface ThemeModeListener {
    void updateCloseButton(int state);
}
