/*
 * Stand-in for androidx's ViewPager: its AAR needs resources that Debian's aapt can't build. A plain
 * FrameLayout with the XML constructors.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No adapter, paging or swiping here, unlike androidx's ViewPager.
 */
public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
