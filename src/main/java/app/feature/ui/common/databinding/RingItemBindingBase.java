/*
 * Holds the views of one ring list item for a data binding subclass to reach by field. The
 * constructor only stores the views the subclass passes in, already found under root; it looks
 * nothing up and checks nothing for null.
 */
package app.feature.ui.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of a ring item (layout ring_item).
 */
public abstract class RingItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LottieAnimationView lavAnim;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final TextView tvContentDuration;
    @NonNull
    public final TextView tvContentNum;
    @NonNull
    public final TextView tvContentSinger;
    @NonNull
    public final TextView tvSetRainbowRing;
    @NonNull
    public final TextView tvSetRing;
    /** The title, tagged binding_1. */
    @NonNull
    protected final TextView mBoundView1;

    protected RingItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout clContent, FrameLayout flAd, ImageView ivIcon,
                                  LottieAnimationView lavAnim, LinearLayout llAction, TextView tvContentDuration,
                                  TextView tvContentNum, TextView tvContentSinger, TextView tvSetRainbowRing,
                                  TextView tvSetRing, TextView mBoundView1) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.flAd = flAd;
        this.ivIcon = ivIcon;
        this.lavAnim = lavAnim;
        this.llAction = llAction;
        this.tvContentDuration = tvContentDuration;
        this.tvContentNum = tvContentNum;
        this.tvContentSinger = tvContentSinger;
        this.tvSetRainbowRing = tvSetRainbowRing;
        this.tvSetRing = tvSetRing;
        this.mBoundView1 = mBoundView1;
    }
}
