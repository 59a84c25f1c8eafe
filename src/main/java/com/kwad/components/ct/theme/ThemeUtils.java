/*
 * Image helper for theme resources; a resource id of 0 leaves the view with no image.
 */
package com.kwad.components.ct.theme;

import android.widget.ImageView;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Shows the theme's drawable in the view. */
    public static void applyImage(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }
}
