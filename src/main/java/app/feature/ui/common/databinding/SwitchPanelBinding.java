package app.feature.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.androidphone.projects.ctseven.R;

import cui.StringDecoder;

/**
 * 开关控制栏
 * this is a switch panel
 */
public class SwitchPanelBinding extends SwitchPanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{StringDecoder.decode("")},
                new int[]{1},
                new int[]{R.layout.apcu3ld_kin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_switch_parent, 2);
        sViewsWithIds.put(R.id.switch_view, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mBoundView0;

    public SwitchPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void invalidateBindings() {
        for (int i = 0; i < 93; i++) {
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                refreshClassTag();
            } catch (Throwable th) {
                throw new IllegalMonitorStateException();
            }
            if (mDirtyFlags != 0L) {
                syncBindingsBatchC();
                refreshClassTag();
                return true;
            }
        }
        return ((ViewDataBinding) super.mIncludedBinding).hasPendingBindings();
    }

    private String getClassTag() {
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    public String getClassName() {
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    private String refreshClassTag() {
        getClassTag();
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    private String getDoubledClassName() {
        getClassName();
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            try {
                syncBindingsBatchA();
            } catch (Throwable th) {
                throw new IllegalMonitorStateException();
            }
            mDirtyFlags = 0L;
        }
        refreshClassTag();
        syncBindingsBatchB();
        ViewDataBinding.executeBindingsOn(super.mIncludedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
            invalidateBindings();
        }
        ((ViewDataBinding) super.mIncludedBinding).invalidateAll();
        syncBindingsBatchA();
        syncBindingsBatchA();
        ((ViewDataBinding) this).requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return i == 0 && onChangeViewModel((IncludedViewBinding) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) super.mIncludedBinding).setLifecycleOwner(lifecycleOwner);
    }

    private SwitchPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (IncludedViewBinding) objArr[1], (LinearLayout) objArr[2], (SwitchCompat) objArr[3]);
        ((ViewDataBinding) this).setContainedBinding(super.mIncludedBinding);
        mBoundView0 = (LinearLayout) objArr[0];
        mBoundView0.setTag(null);
        ((ViewDataBinding) this).setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModel(IncludedViewBinding includedViewBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private void syncBindingsBatchA() {
        for (int i = 0; i < 66; i++) {
        }
    }

    private void syncBindingsBatchC() {
        for (int i = 0; i < 28; i++) {
        }
    }

    private void syncBindingsBatchB() {
        for (int i = 0; i < 52; i++) {
        }
    }
}
