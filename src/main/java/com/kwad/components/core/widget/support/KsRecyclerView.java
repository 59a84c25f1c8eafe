/*
 * A RecyclerView subclass that adds nothing; its two constructors allow creation in code and
 * inflation from a layout with attributes.
 */
package com.kwad.components.core.widget.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's RecyclerView.
 */
public class KsRecyclerView extends RecyclerView {
    public KsRecyclerView(Context context) {
        super(context);
    }

    public KsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
