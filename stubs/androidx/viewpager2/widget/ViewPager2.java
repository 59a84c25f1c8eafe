/*
 * Stand-in for androidx's ViewPager2: its AAR needs resources that Debian's aapt can't build. A plain
 * FrameLayout with the XML constructors.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No adapter or paging here, unlike androidx's ViewPager2.
 */
public class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
