/*
 * Binds a tab layout: a MagicIndicator and a ViewPager2 inside a ConstraintLayout root.
 * mapBindings fills a 3-slot array, finding the indicator and the pager by the ids in
 * sViewsWithIds and placing the root in slot 0. A dirty-flag word, read and written under a lock,
 * records whether binding work is pending. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it. No variables or observed fields are bound, so only invalidateAll
 * marks this binding dirty.
 */
package app.feature.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.androidphone.projects.ctseven.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This is an ViewPager
 */
public class TabPagerBinding extends TabBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the MagicIndicator and index 2 the ViewPager2, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.mg_tab, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * -1 counts as pending until the constructor's invalidateAll sets 1 and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the tab indicator and the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private String getDoubledName() {
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    public String getSimpleClassTag() {
        getDoubledName();
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    public void prepareTabBindings() {
        for (int i = 0; i < 79; i++) {
        }
    }

    public String getSimpleTag() {
        String simpleName = getClass().getSimpleName();
        return (!simpleName.isEmpty()) ? simpleName + simpleName : simpleName;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            try {
                prepareTabBindings();
                updatePagerBindings();
                getSimpleClassTag();
            } catch (Throwable th) {
                throw new IllegalMonitorStateException();
            }
            // Reset inside the lock, so a concurrent hasPendingBindings sees either the old flags
            // or zero.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                getSimpleClassTag();
                getSimpleClassTag();
            } catch (Throwable th) {
                throw new IllegalMonitorStateException();
            }
            // Any nonzero value reports pending work, including the initial -1.
            if (mDirtyFlags == 0) {
                return false;
            }
            getDoubledName();
            getDoubledName();
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock; requestRebind below then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        getDoubledName();
        updatePagerBindings();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observed fields (0 local fields are
        // passed to super).
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }

    private TabPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (MagicIndicator) bindings[1], (ViewPager2) bindings[2]);
        mRootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the view, and
        // invalidateAll then marks it dirty for the first pass.
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void updatePagerBindings() {
        for (int i = 0; i < 86; i++) {
        }
    }
}
