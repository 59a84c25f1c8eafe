/*
 * Binds an included layout that has no variables or observed fields. The dirty flags only record
 * whether a rebind is pending, and executeBindings just clears them.
 */
package app.feature.ui.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout apcu3ld_kin, included in the switch panel. It binds its root only.
 */
public class IncludedViewBinding extends ViewDataBinding {

    /**
     * Starts at -1 so every bit is dirty before the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public IncludedViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears any tag on the root before setRootTag stores this binding there, so the view maps
        // back to this binding.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * There are no observed fields, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Any variable id and value are accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
