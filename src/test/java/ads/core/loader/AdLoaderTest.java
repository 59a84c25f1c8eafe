/*
 * Robolectric tests of AdLoader's pool and slot handling: AdRequester.SERVED sets what each
 * request returns, the main looper advances a second at a time to run the loader's timers, and the
 * pool is read through AdLoader.getAdList. A final test covers publishing keys over LiveEventBus.
 */
package ads.core.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adwidget.ui.views.AdView;
import adwidget.ui.views.BannerAdView;
import adwidget.ui.views.FeedAdView;
import cui.AdInfo;
import cui.AdRequester;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final TestScheduler time = new TestScheduler();
    private final Fragment fragment = new Fragment();
    private final AdLoader loader = new AdLoader();
    private Activity activity;
    private FrameLayout group;
    private AdView old;

    @Before
    public void setUp() {
        // Computation time stands still: the loader's timers are to tick on the main looper.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        // SERVED is static, so clearing it keeps one test's ads out of the next.
        AdRequester.SERVED.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        group = new FrameLayout(activity);
        // A FeedAdView placed in the group, so assertReleased can check that recycling hides it
        // and empties it.
        old = new FeedAdView(activity, 1);
        group.addView(old);
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers so the frozen TestScheduler does not leak into
        // other tests.
        RxJavaPlugins.reset();
    }

    private static void serve(int type) {
        AdInfo ad = new AdInfo();
        ad.setPlatform(type);
        // Serves one ad of the given platform under the key these tests' requests read.
        AdRequester.SERVED.put("", List.of(ad));
    }

    private void seconds(int n) {
        // Advances the main looper's clock in one-second steps, running the tasks that fall due at
        // each step.
        for (int i = 0; i < n; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private List<?> pool() {
        return AdLoader.getAdList(loader);
    }

    private void assertReleased() {
        assertEquals(View.GONE, old.getVisibility());
        assertEquals(0, old.getChildCount());
    }

    @Test
    public void startOnceRetriesOnNoFillThenFillsThePoolToMaxCount() {
        loader.startOnce(fragment);
        seconds(4);
        assertEquals(0, pool().size());
        serve(3);
        seconds(12);
        assertEquals(5, pool().size());
        assertTrue(pool().get(0) instanceof FeedAdView);
    }

    @Test
    public void queuedSlotGroupGetsOnePooledAdOnce() {
        loader.registerAndLoad(fragment, 0);
        loader.recycleChild(group, 0);
        assertReleased();
        assertSame(old, group.getChildAt(0));
        serve(1);
        loader.startOnce(fragment);
        seconds(4);
        assertEquals(1, group.getChildCount());
        View ad = group.getChildAt(0);
        assertTrue(ad instanceof BannerAdView);
        seconds(4);
        assertSame(ad, group.getChildAt(0));
    }

    @Test
    public void recycleChildSwapsInAPooledAdAndMaxCountRisesAfterTenRecycles() {
        serve(3);
        loader.startOnce(fragment);
        seconds(6);
        Object next = pool().get(0);
        // Setting the counter directly makes the next recycle the tenth; after it the pool refills
        // to 5, and after one more recycle and nine seconds it holds 10, so the cap rose from 5 to
        // 10.
        loader.loadCount = 9;
        loader.recycleChild(group, 0);
        assertReleased();
        assertEquals(1, group.getChildCount());
        assertSame(next, group.getChildAt(0));
        // The swapped-in ad is taken out of the pool, which leaves 4.
        assertEquals(4, pool().size());
        seconds(4);
        assertEquals(5, pool().size());
        loader.recycleChild(group, 0);
        seconds(9);
        assertEquals(10, pool().size());
    }

    @Test
    public void publishIfCurrentPostsOnlyThePublishedKey() {
        List<Object> heard = new ArrayList<>();
        LiveEventBus.get("").observeForever(heard::add);
        loader.publishKey("a");
        loader.publishIfCurrent("b");
        loader.publishIfCurrent("a");
        // Drains the main looper so the bus's pending deliveries reach the observer before the
        // check.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("a", "a"), heard);
    }
}
