/*
 * Binds one ring list-item layout to its views. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 12-slot array, and the private constructor
 * casts those slots into the base class fields. The only state shared between calls is
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll sets the flags to 1 and requests a
 * rebind. executeBindings takes a snapshot of the flags, clears them, and calls
 * RingAnimationUtils.applyFlag on the slot-1 view only when bit 1 was set.
 */
package app.feature.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.androidphone.projects.ctseven.R;

import dddvikapc.xovdqy.vlzbzfaw.RingAnimationUtils;

/**
 * 铃声列表项
 * this is a ring item
 */
public class RingItemBinding extends RingItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 11 are found by id. Slot 0 is the root and slot 1 is filled by mapBindings
        // from a binding tag, so neither appears in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.lav_anim, 4);
        sViewsWithIds.put(R.id.tv_content_singer, 5);
        sViewsWithIds.put(R.id.tv_content_duration, 6);
        sViewsWithIds.put(R.id.tv_content_num, 7);
        sViewsWithIds.put(R.id.ll_action, 8);
        sViewsWithIds.put(R.id.tv_set_ring, 9);
        sViewsWithIds.put(R.id.tv_set_rainbow_ring, 10);
        sViewsWithIds.put(R.id.fl_ad, 11);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mBoundView0;

    public RingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index from 0 to 11 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                getDoubledTagName();
            } catch (Throwable th) {
                throw new IllegalMonitorStateException();
            }
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags == 0) {
                return false;
            }
            getDoubledTagName();
            return true;
        }
    }

    private String getSimpleTag() {
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    private String getClassIdentifier() {
        getDoubledTagName();
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    private String getDoubledTagName() {
        getTagName();
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    private String getTagName() {
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so an invalidation that arrives during
        // binding sets bits again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is the only flag acted on. After invalidateAll the snapshot is 1, so applyFlag
        // runs with true on the slot-1 view; a snapshot of 0 does nothing.
        if ((dirtyFlags & 1) != 0) {
            initBindings();
            RingAnimationUtils.applyFlag(super.mBoundView1, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because bit 1 is the only flag this class
            // uses.
            mDirtyFlags = 1L;
            resetBindingState();
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (0 local fields are passed to
        // super).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so setting a variable never marks the
        // binding dirty.
        return true;
    }

    private RingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match sViewsWithIds. For example, R.id.fl_ad was mapped to 11 and is
        // passed as the FrameLayout, and R.id.tv_set_ring was mapped to 9.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[2], (FrameLayout) bindings[11], (ImageView) bindings[3], (LottieAnimationView) bindings[4], (LinearLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[1]);
        mBoundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings matched on slots 0 and 1.
        mBoundView0.setTag(null);
        super.mBoundView1.setTag(null);
        setRootTag(view);
        // Marks bit 1 dirty so the first executeBindings applies the animation flag.
        invalidateAll();
    }

    private void initBindings() {
        for (int i = 0; i < 56; i++) {
        }
        getClassIdentifier();
    }

    private void resetBindingState() {
        for (int i = 0; i < 81; i++) {
        }
    }
}
