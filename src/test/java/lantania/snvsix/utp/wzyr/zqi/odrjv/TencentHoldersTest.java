/*
 * Exercises NativeAdHolder and RewardVideoHolder against the com.qq.e SDK classes. Results are fed
 * in through the classes' static fills queues, and SDK callbacks are fired through the captured
 * listener fields. Listeners come from Calls, and its names list and per-method args map are read
 * back to check the order of calls and their arguments. Each load finishes only when the main
 * looper is idled.
 */
package lantania.snvsix.utp.wzyr.zqi.odrjv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.core.ad.sdk.vendor.loader.Calls;

@RunWith(RobolectricTestRunner.class)
public class TencentHoldersTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and its own
     * Calls.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();

    @Test
    public void nativeHolderRendersReportsAndDestroys() {
        NativeExpressADView view = new NativeExpressADView(activity);
        // Queues this view as the next fill, and onLoaded is then expected to receive this same
        // instance.
        NativeExpressAD.fills.add(view);
        NativeAdHolder holder = new NativeAdHolder(activity);
        AdListeners.NativeAdListener listener = calls.of(AdListeners.NativeAdListener.class);
        holder.loadAd(activity, "app", "pos", 300, 0, listener);
        idleMainLooper();
        assertSame(view, calls.args.get("onLoaded").get(0));
        activity.setContentView(view);
        view.performClick();
        // In the expected order, onExposure falls between onLoaded and onClick, after the view is
        // set as the activity's content.
        view.listener.onADClosed(view);
        assertEquals(List.of("onLoaded", "onExposure", "onClick", "onClosed"), calls.names);
        view.listener.onRenderFail(view);
        assertEquals(Integer.MAX_VALUE, calls.args.get("onError").get(0));
        holder.destroyAd();
        assertTrue(view.destroyed);

        // Nothing is left in fills, so this load must fail. The args map then holds this newer
        // onError, not the earlier one with MAX_VALUE.
        holder.loadAd(activity, "app", "pos", 300, 250, listener);
        idleMainLooper();
        assertEquals(List.of(5004, "no ad for pos"), calls.args.get("onError"));
    }

    @Test
    public void rewardHolderIsReadyUntilShownClosedOrInvalid() {
        RewardVideoHolder holder = new RewardVideoHolder(activity);
        AdListeners.RewardAdListener listener = calls.of(AdListeners.RewardAdListener.class);
        RewardVideoAD.fills.add(60_000L);
        holder.loadAd(activity, "app", "pos", "coins", listener);
        assertFalse(holder.isReady());
        idleMainLooper();
        assertTrue(holder.isReady());
        holder.show(activity);
        assertFalse(holder.isReady());
        // The reward name given to loadAd, "coins", is expected back in onRewardVerify with true,
        // even for an empty map.
        holder.rewardVideoAd.listener.onReward(Map.of());
        assertEquals(List.of("onLoaded", "onShow", "onRewardVerify"), calls.names);
        assertEquals(List.of(true, "coins"), calls.args.get("onRewardVerify"));

        RewardVideoAD.fills.add(60_000L);
        holder.loadAd(activity, "app", "pos", "coins", listener);
        idleMainLooper();
        holder.rewardVideoAd.listener.onADClose();
        assertFalse(holder.isReady());
        // A fill of 0L leaves the holder not ready after loading, where 60_000L made it ready.
        RewardVideoAD.fills.add(0L);
        holder.loadAd(activity, "app", "pos", "coins", listener);
        idleMainLooper();
        assertFalse(holder.isReady());

        holder.loadAd(activity, "app", "pos", "coins", listener);
        idleMainLooper();
        assertEquals(List.of(5004, "no ad for pos"), calls.args.get("onError"));
    }
}
