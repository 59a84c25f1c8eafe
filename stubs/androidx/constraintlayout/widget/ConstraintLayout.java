/*
 * Stand-in for androidx's ConstraintLayout: its AAR needs resources that Debian's aapt can't build. A plain
 * FrameLayout with the XML constructors.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stacks children as a FrameLayout; androidx's applies layout constraints.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
