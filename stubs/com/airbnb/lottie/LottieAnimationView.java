/*
 * Stand-in for Lottie's LottieAnimationView: its AAR needs appcompat and resources that Debian's aapt can't
 * build. A plain ImageView with the XML constructors.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plays no animation here, unlike Lottie's LottieAnimationView.
 */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
