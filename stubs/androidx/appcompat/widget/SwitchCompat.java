/*
 * Stand-in for androidx's SwitchCompat: its AAR needs resources that Debian's aapt can't build. A plain
 * Switch with the XML constructors.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Extends the platform Switch here, unlike androidx's, which extends CompoundButton.
 */
public class SwitchCompat extends Switch {
    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
