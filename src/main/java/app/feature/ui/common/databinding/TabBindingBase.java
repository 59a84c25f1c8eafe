/*
 * Holds the two views of a tab pager, the tab indicator and the ViewPager2, for a data binding
 * subclass to pass in.
 */
package app.feature.ui.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The views of a tab pager (layout tab_pager).
 */
public abstract class TabBindingBase extends ViewDataBinding {
    @NonNull
    public final MagicIndicator mgTab;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both views are stored as given; the constructor does not look them up or check them.
     */
    protected TabBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                             MagicIndicator mgTab, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.mgTab = mgTab;
        this.viewPager = viewPager;
    }
}
