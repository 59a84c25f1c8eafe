/*
 * Inflates three layouts and wraps each in its binding class, built directly with a null
 * component, then checks that each field refers to the view with the matching id. Bindings
 * schedule their first pass on construction, so hasPendingBindings stays true until the main
 * looper is idled. The tests also cover dirty flags, an included child binding, and passing the
 * lifecycle owner down to it.
 */
package app.feature.ui.common.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.androidphone.projects.ctseven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DataBindingsTest {

    private static View inflate(int layout) {
        // Inflated with no parent, so the returned root is the layout's own top view.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void ringItemMapsItsViewsAndSelectsTheTitle() {
        View root = inflate(R.layout.ring_item);
        RingItemBinding binding = new RingItemBinding(null, root);
        assertSame(root.findViewById(R.id.cl_content), binding.clContent);
        assertSame(root.findViewById(R.id.fl_ad), binding.flAd);
        assertSame(root.findViewById(R.id.iv_icon), binding.ivIcon);
        assertSame(root.findViewById(R.id.lav_anim), binding.lavAnim);
        assertSame(root.findViewById(R.id.ll_action), binding.llAction);
        assertSame(root.findViewById(R.id.tv_content_duration), binding.tvContentDuration);
        assertSame(root.findViewById(R.id.tv_content_num), binding.tvContentNum);
        assertSame(root.findViewById(R.id.tv_content_singer), binding.tvContentSinger);
        assertSame(root.findViewById(R.id.tv_set_rainbow_ring), binding.tvSetRainbowRing);
        assertSame(root.findViewById(R.id.tv_set_ring), binding.tvSetRing);
        // mBoundView1 has no id; it is the first child of the singer text's parent.
        assertSame(((ViewGroup) binding.tvContentSinger.getParent()).getChildAt(0), binding.mBoundView1);
        // The binding stores itself as the root's tag.
        assertSame(binding, root.getTag());

        assertTrue(binding.hasPendingBindings());
        ShadowLooper.idleMainLooper();
        // The first scheduled pass marks this view as selected.
        assertTrue(binding.mBoundView1.isSelected());
        assertFalse(binding.hasPendingBindings());

        // nothing dirty: executing again leaves the title alone
        binding.mBoundView1.setSelected(false);
        binding.executeBindings();
        assertFalse(binding.mBoundView1.isSelected());
        // invalidateAll marks every field dirty and schedules another pass.
        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
    }

    @Test
    public void switchPanelMapsItsViewsAndItsInclude() {
        ViewGroup root = (ViewGroup) inflate(R.layout.switch_panel);
        SwitchPanelBinding binding = new SwitchPanelBinding(null, root);
        IncludedViewBinding included = binding.mIncludedBinding;
        assertSame(root.findViewById(R.id.ll_switch_parent), binding.llSwitchParent);
        assertSame(root.findViewById(R.id.switch_view), binding.switchView);
        // The included layout's root is the panel root's first child.
        assertSame(root.getChildAt(0), included.getRoot());
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
        assertFalse(included.hasPendingBindings());

        binding.invalidateAll();
        // Invalidating the panel also invalidates the included binding, and executing the panel
        // runs it too.
        assertTrue(included.hasPendingBindings());
        binding.executeBindings();
        assertFalse(included.hasPendingBindings());

        // a change the include reports marks the panel dirty; other fields don't
        assertFalse(binding.onFieldChange(0, included, 1));
        assertFalse(binding.hasPendingBindings());
        assertTrue(binding.onFieldChange(0, included, 0));
        assertTrue(binding.hasPendingBindings());

        LifecycleOwner owner = () -> null;
        // The owner set on the panel is passed down to the included binding.
        binding.setLifecycleOwner(owner);
        assertSame(owner, ReflectionHelpers.getField(included, "mLifecycleOwner"));
    }

    @Test
    public void tabPagerMapsIndicatorAndPager() {
        View root = inflate(R.layout.tab_pager);
        TabPagerBinding binding = new TabPagerBinding(null, root);
        assertSame(root.findViewById(R.id.mg_tab), binding.mgTab);
        assertSame(root.findViewById(R.id.viewPager), binding.viewPager);
        assertTrue(binding.hasPendingBindings());
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
    }
}
