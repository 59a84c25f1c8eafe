/*
 * Wraps a container view; each added header becomes its last child, so a header must not already
 * have a parent.
 */
package com.kwad.sdk.lib.widget.kwai.recycler;

import android.view.View;
import android.view.ViewGroup;

/** A list's header rows: each header view goes, in the order added, into the list's header container. */
public class HeaderFooterAdapter {
    private final ViewGroup headerContainer;

    public HeaderFooterAdapter(ViewGroup headerContainer) {
        this.headerContainer = headerContainer;
    }

    public void addHeaderView(View header) {
        headerContainer.addView(header);
    }
}
