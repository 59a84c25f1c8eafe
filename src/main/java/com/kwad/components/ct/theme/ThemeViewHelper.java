/*
 * Colour helper; Color.parseColor throws for a string it cannot parse, so style values must be
 * well-formed colours.
 */
package com.kwad.components.ct.theme;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Applies style values to views.
 */
public final class ThemeViewHelper {
    private ThemeViewHelper() {
    }

    /** Sets a colour given as "#RRGGBB" or "#AARRGGBB". */
    public static void setTextColor(TextView view, String color) {
        view.setTextColor(Color.parseColor(color));
    }
}
