/*
 * Binds a switch panel: one included layout, held as mIncludedBinding, sits alongside a parent
 * LinearLayout and a SwitchCompat. The public constructor maps a 4-slot array, with slot 1 filled
 * from the include declared in sIncludes. The private constructor registers that included binding
 * as contained. Invalidation, the lifecycle owner and binding execution are all passed on to the
 * included binding. hasPendingBindings reports the included binding's pending state once this
 * binding's own flags are clear. onFieldChange sets bit 1 of mDirtyFlags when the included binding
 * signals field 0 on local field 0.
 */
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
        // Declares that the root at index 0 holds one include, stored in slot 1 and inflated from
        // R.layout.apcu3ld_kin.
        sIncludes.setIncludes(0,
                new String[]{StringDecoder.decode("")},
                new int[]{1},
                new int[]{R.layout.apcu3ld_kin});
        // Slot 2 is the switch parent and slot 3 the switch; slots 0 and 1 are the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_switch_parent, 2);
        sViewsWithIds.put(R.id.switch_view, 3);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 2.
     */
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
            // Own flags are checked first. Only when they are zero does the result depend on the
            // included binding, which is checked outside the lock.
            if (mDirtyFlags != 0L) {
                syncBindingsBatchC();
                refreshClassTag();
                return true;
            }
        }
        return super.mIncludedBinding.hasPendingBindings();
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
            // Clears the flags without reading them, so every pass does the same work whichever
            // bits were set.
            mDirtyFlags = 0L;
        }
        refreshClassTag();
        syncBindingsBatchB();
        // Runs the included layout's pending bindings after this one's, keeping both in step on
        // each pass.
        ViewDataBinding.executeBindingsOn(super.mIncludedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is the one onChangeViewModel sets.
            mDirtyFlags = 2L;
            invalidateBindings();
        }
        // Invalidating the include as well means a full rebind refreshes both layouts.
        super.mIncludedBinding.invalidateAll();
        syncBindingsBatchA();
        syncBindingsBatchA();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, since 1 is passed to super as the local field
        // count; any other id returns false.
        return localFieldId == 0 && onChangeViewModel((IncludedViewBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe under the same lifecycle.
        super.mIncludedBinding.setLifecycleOwner(lifecycleOwner);
    }

    private SwitchPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (IncludedViewBinding) bindings[1], (LinearLayout) bindings[2], (SwitchCompat) bindings[3]);
        // Registers the include as a child binding of this one.
        setContainedBinding(super.mIncludedBinding);
        mBoundView0 = (LinearLayout) bindings[0];
        mBoundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModel(IncludedViewBinding includedViewBinding, int i) {
        // Only fieldId 0, the whole-object change id, marks bit 1 dirty. For example, fieldId 5
        // returns false and leaves the flags unchanged.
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
