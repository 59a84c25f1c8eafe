/*
 * Checks AdManager from getInstance against AdRequester. SERVED is filled per unit id with the ads
 * to serve, and instance records the listener given for each unit. The tests play the user's
 * actions through that listener. The callback turns each AdCallback method into a word in heard,
 * so one list shows the order of events.
 */
package sylefen.manager.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cui.AdEvents;
import cui.AdInfo;
import cui.AdRequester;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> heard = new ArrayList<>();
    private final AdManager manager = AdManager.getInstance();
    private Activity activity;

    private final AdManager.AdCallback callback = new AdManager.AdCallback() {
        public void onLoaded() { heard.add("loaded"); }
        public void onComplete() { heard.add("shown"); }
        public void onClick() { heard.add("click"); }
        public void onClosed() { heard.add("closed"); }
        public void onError() { heard.add("error"); }
        public void onReward() { heard.add("reward"); }
        public void onSkip() { heard.add("skip"); }
    };

    @Before
    public void setUp() {
        // The manager is shared and SERVED is static, so both outlive a test. Clearing SERVED and
        // setting a fresh activity stops earlier tests from affecting this one.
        AdRequester.SERVED.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.setActivity(activity);
    }

    private AdEvents.AdListener showServed(String unit) {
        manager.showAd(unit, callback);
        ShadowLooper.idleMainLooper();
        return AdRequester.instance.listener(unit);
    }

    @Test
    public void showAdLoadsShowsAndReportsTheUsersActions() {
        // Nothing is served yet, so this show is expected to give "error".
        showServed("u");
        AdRequester.SERVED.put("u", List.of(new AdInfo()));
        // Called without idling, so the next showServed runs two requests together against one
        // served ad. The expected list has a second "error" before "loaded".
        manager.showAd("u", callback);
        AdEvents.AdListener user = showServed("u");
        user.onClick();
        // Only the verified reward should reach onReward; the false one is expected to be dropped.
        user.onRewardVerify(false, "");
        user.onRewardVerify(true, "");
        user.onClosed();
        showServed("u").onAdSkip();
        assertEquals(List.of("error", "error", "loaded", "shown", "click", "reward", "closed",
                "loaded", "shown", "skip"), heard);
    }

    @Test
    public void preloadShowIfLoadedAndShow2GoThroughThePlatform() {
        AdRequester.SERVED.put(manager.unitId, List.of(new AdInfo()));
        manager.preload(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(AdRequester.instance.isReady(activity, manager.unitId));
        manager.showIfLoaded(activity, manager.unitId);
        assertFalse(AdRequester.instance.isReady(activity, manager.unitId));

        // show2 takes a Runnable instead of the callback. Closing the ad through the recorded
        // listener is expected to run it.
        manager.show2(() -> heard.add("closed"));
        ShadowLooper.idleMainLooper();
        assertFalse(AdRequester.instance.isReady(activity, manager.unitId));
        AdRequester.instance.listener(manager.unitId).onClosed();
        assertEquals(List.of("closed"), heard);
    }
}
