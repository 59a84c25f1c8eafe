/*
 * Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime, an AAR on Google's Maven only):
 * the base of the generated bindings. mapBindings walks the inflated view tree (the root at 0, views tagged
 * "binding_N" at N, views whose id is in the id map at its index, an include's root, tagged
 * "layout/<name>_0", bound through the app's DataBinderMapperImpl from its layout id); requestRebind posts
 * the pending bindings to the main thread (a contained binding asks its container).
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.androidphone.projects.ctseven.DataBinderMapperImpl;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG = "binding_";

    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executeBindingsInternal();
    };
    private boolean mPendingRebind;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    /**
     * Ignores the component and the local field count; the androidx constructor keeps both.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Sets the view's plain tag; androidx sets it under its own id on current API levels.
     */
    public void setRootTag(View view) {
        view.setTag(this);
    }

    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Only stores the owner. androidx also observes the owner's lifecycle and holds rebinds back
     * while it is not started; this stub never does.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always posts through a main-thread Handler; androidx posts a Choreographer frame
        // callback on newer API levels.
        mHandler.post(mRebindRunnable);
    }

    private void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG.length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = index < 0 ? -1 : findInclude(includes, index, child);
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = DataBinderMapperImpl.getDataBinder(
                        bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The include (of the view at binding index parent) whose root child is, or -1. */
    private static int findInclude(IncludedLayouts includes, int parent, View child) {
        if (includes == null || includes.layoutIds[parent] == null || !(child.getTag() instanceof String)) {
            return -1;
        }
        int[] layoutIds = includes.layoutIds[parent];
        for (int i = 0; i < layoutIds.length; i++) {
            String name = child.getResources().getResourceEntryName(layoutIds[i]);
            if (child.getTag().equals("layout/" + name + "_0")) {
                return i;
            }
        }
        return -1;
    }

    /** The includes of a layout: for a view's binding index, the binding indexes and layout ids of its includes. */
    public static class IncludedLayouts {
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The layout names are hidden strings in the app; an include is found by its layout id. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
