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

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mBoundView0;

    public RingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            initBindings();
            RingAnimationUtils.applyFlag(super.mBoundView1, true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
            resetBindingState();
        }
        ((ViewDataBinding) this).requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private RingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (FrameLayout) objArr[11], (ImageView) objArr[3], (LottieAnimationView) objArr[4], (LinearLayout) objArr[8], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[1]);
        mBoundView0 = (LinearLayout) objArr[0];
        mBoundView0.setTag(null);
        super.mBoundView1.setTag(null);
        ((ViewDataBinding) this).setRootTag(view);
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
