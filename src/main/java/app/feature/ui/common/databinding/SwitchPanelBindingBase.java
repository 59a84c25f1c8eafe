/*
 * Holds a switch panel's parent row, its switch and the binding of the layout it includes, for a
 * data binding subclass to fill through the constructor.
 */
package app.feature.ui.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a switch panel (layout switch_panel) and the binding of its included layout.
 */
public abstract class SwitchPanelBindingBase extends ViewDataBinding {
    /**
     * The included layout keeps its own binding object, so its views are reached through it and
     * not as fields here.
     */
    @NonNull
    protected final IncludedViewBinding mIncludedBinding;
    @NonNull
    public final LinearLayout llSwitchParent;
    @NonNull
    public final SwitchCompat switchView;

    /**
     * Stores the three arguments as given; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected SwitchPanelBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     IncludedViewBinding mIncludedBinding, LinearLayout llSwitchParent,
                                     SwitchCompat switchView) {
        super(bindingComponent, root, localFieldCount);
        this.mIncludedBinding = mIncludedBinding;
        this.llSwitchParent = llSwitchParent;
        this.switchView = switchView;
    }
}
