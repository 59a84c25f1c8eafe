package com.kwad.components.ct.theme;

/**
 * The colours and icons one component's screens use in one theme mode.
 */
public class StyleConfig {
}
