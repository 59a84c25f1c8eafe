/*
 * Holds one widget view and, on release, takes it out of its parent and drops the reference.
 */
package com.kwad.components.core.widget.kwai;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a page's widget view until the page lets it go.
 */
public class WidgetHelper {
    private View widget;

    public WidgetHelper(View widget) {
        this.widget = widget;
    }

    /** Takes the widget out of its parent and lets go of it. */
    public void release() {
        // Detaches only from a ViewGroup parent; a second release finds null and does nothing.
        if (widget != null && widget.getParent() instanceof ViewGroup) {
            ((ViewGroup) widget.getParent()).removeView(widget);
        }
        widget = null;
    }
}
