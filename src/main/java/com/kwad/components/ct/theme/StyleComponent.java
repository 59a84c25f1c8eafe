package com.kwad.components.ct.theme;

/**
 * A component whose look follows the theme; registered with ComponentRegistry by its class.
 */
public interface StyleComponent {
}
