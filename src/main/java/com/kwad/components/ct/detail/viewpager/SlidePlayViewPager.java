/*
 * A ViewPager subclass that adds nothing; its constructors allow creation in code or inflation
 * from a layout with attributes.
 */
package com.kwad.components.ct.detail.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager the home page slides its photos in. */
public class SlidePlayViewPager extends ViewPager {
    public SlidePlayViewPager(Context context) {
        super(context);
    }

    public SlidePlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
