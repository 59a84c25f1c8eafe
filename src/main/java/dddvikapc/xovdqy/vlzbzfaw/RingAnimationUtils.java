/*
 * One static helper; selection makes the text scroll only when the TextView is already set up to
 * ellipsize as a marquee.
 */
package dddvikapc.xovdqy.vlzbzfaw;

import android.widget.TextView;

/**
 * Ring list helpers.
 */
public final class RingAnimationUtils {

    private RingAnimationUtils() {
    }

    /** Selects (or deselects) a title so its marquee runs (or stops). */
    public static void applyFlag(TextView textView, boolean flag) {
        textView.setSelected(flag);
    }
}
