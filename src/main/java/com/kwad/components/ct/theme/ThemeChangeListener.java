package com.kwad.components.ct.theme;

/**
 * A view presenter that follows the theme; it joins ComponentRegistry's listeners through a
 * ThemeListenerWrapper while it is bound.
 */
public interface ThemeChangeListener {
}
