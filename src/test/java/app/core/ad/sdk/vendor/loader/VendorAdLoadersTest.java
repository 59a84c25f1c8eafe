/*
 * Drives the vendor ad loaders on a Robolectric activity, with every loader callback recorded by
 * one shared Calls instance. Full-video tests add an ad object to TTVfNative.fills, and native
 * tests fill GMUnifiedNativeAd.fills, before calling load. The tests then idle the main looper so
 * posted results arrive. Assertions read the callback names in order and the arguments of each
 * callback. Because calls is shared within a test, args always holds the latest call of each name.
 */
package app.core.ad.sdk.vendor.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.SharedPreferences;

import com.bykv.vk.openvk.TTFullVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import cui.AdInfo;
import shared.AdContent;

@RunWith(RobolectricTestRunner.class)
public class VendorAdLoadersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();

    /**
     * When filled is false nothing is added, and the load answers onError with 20001, as the
     * no-fill test shows.
     */
    private void load(FullVideoAdLoader loader, boolean filled) {
        if (filled) {
            TTVfNative.fills.add(new TTFullVideoObject());
        }
        loader.load(activity, "fv", false, calls.of(AdCallbacks.FullScreenAdCallback.class));
    }

    /**
     * Returns the interaction listener of the freshly cached ad, so a test can play close, skip or
     * click on it.
     */
    private TTFullVideoObject.FullVideoVsInteractionListener loaded(FullVideoAdLoader loader) {
        load(loader, true);
        idleMainLooper();
        return loader.fullVideoObject.interactionListener;
    }

    @Test
    public void fullVideoLoadsCachesAndShowsOnce() {
        FullVideoAdLoader loader = new FullVideoAdLoader(activity);
        load(loader, true);
        // One looper task delivers onLoaded by itself; the loader becomes ready only after the
        // remaining tasks deliver onAdCached.
        ShadowLooper.runMainLooperOneTask();
        assertEquals(List.of("onLoaded"), calls.names);
        assertFalse(loader.isReady());
        idleMainLooper();
        assertTrue(loader.isReady());
        TTFullVideoObject ad = loader.fullVideoObject;
        // This click comes before show, and it is still recorded as onAdClicked ahead of onAdShow.
        ad.interactionListener.onVideoBarClick();
        assertTrue(loader.show(activity));
        // Showing uses up the cached ad, so the second show returns false.
        assertFalse(loader.isReady());
        assertFalse(loader.show(activity));
        assertEquals(List.of("onLoaded", "onAdCached", "onAdClicked", "onAdShow"), calls.names);

        // The download listener writes to the ad_downloads preferences, with keys built from the
        // app name: finished:Game maps to the file name, and installed:Game is written on install.
        ad.downloadListener.onDownloadFinished(10, "game.apk", "Game");
        ad.downloadListener.onInstalled("game.apk", "Game");
        SharedPreferences prefs = activity.getSharedPreferences("ad_downloads", 0);
        assertEquals("game.apk", prefs.getString("finished:Game", null));
        assertTrue(prefs.contains("installed:Game"));
    }

    @Test
    public void fullVideoCloseSkipExpiryAndNoFillLeaveItNotReady() {
        FullVideoAdLoader loader = new FullVideoAdLoader(activity);
        // Each loaded() call reloads a fresh ad. Close reports onAdDismiss and skip reports
        // onAdSkip, and each leaves the loader not ready.
        loaded(loader).onClose();
        assertFalse(loader.isReady());
        loaded(loader).onSkippedVideo();
        assertFalse(loader.isReady());
        loaded(loader);
        // Moving loadTime more than CACHE_VALID_MS into the past makes the cached ad count as
        // expired.
        loader.loadTime = System.currentTimeMillis() - FullVideoAdLoader.CACHE_VALID_MS - 1000;
        assertFalse(loader.isReady());
        assertTrue(calls.names.containsAll(List.of("onAdDismiss", "onAdSkip")));

        load(loader, false);
        idleMainLooper();
        assertEquals(20001, calls.args.get("onError").get(0));
        assertFalse(loader.isReady());
    }

    /**
     * The image URL "main" and the imageList entry "second" reappear in that order in the AdInfo's
     * image list.
     */
    private static GMNativeAd gm(int interactionType) {
        GMNativeAd ad = new GMNativeAd();
        ad.interactionType = interactionType;
        ad.imageUrl = "main";
        ad.imageList.add("second");
        return ad;
    }

    /**
     * Asks for count ads at 300 by 200, idles the looper, then returns the arguments of the
     * callback named answer.
     */
    private List<Object> loadNative(int count, String answer) {
        new NativeAdLoader().load(activity, "nat", count, 300, 200,
                calls.of(AdCallbacks.NativeAdCallback.class));
        idleMainLooper();
        return calls.args.get(answer);
    }

    /**
     * Reads AdContent's private interactionType by reflection to check the converted value.
     */
    private static int interaction(Object info) throws Exception {
        Field field = AdContent.class.getDeclaredField("interactionType");
        field.setAccessible(true);
        return field.getInt(((AdInfo) info).getContent());
    }

    @Test
    public void nativeAdsBecomeAdInfosAtMostThreeAtATime() throws Exception {
        GMNativeAd first = gm(2);
        GMUnifiedNativeAd.fills.clear();
        // Five fills with a null in second place. The first load takes three entries, drops the
        // null and answers two infos; the second load gets the last two. Interaction types 2, 3, 4
        // and 9 come out as 0, 1, 2 and 3.
        GMUnifiedNativeAd.fills.addAll(Arrays.asList(first, null, gm(3), gm(4), gm(9)));
        List<?> infos = (List<?>) loadNative(5, "onAdLoaded").get(0);
        assertEquals(2, infos.size());
        AdInfo info = (AdInfo) infos.get(0);
        assertEquals("nat", info.getTag());
        // Each info has type 7, carries the slot as its tag, and holds the SDK object itself.
        assertEquals(7, info.getType());
        assertEquals(List.of("main", "second"), info.getContent().getImageList());
        assertSame(first, info.getContent().getNativeAd());
        assertEquals(0, interaction(info));
        assertEquals(1, interaction(infos.get(1)));
        infos = (List<?>) loadNative(5, "onAdLoaded").get(0);
        assertEquals(2, interaction(infos.get(0)));
        assertEquals(3, interaction(infos.get(1)));

        // Once the fills are used up, a request answers onError with 20005 and "no ad for nat". A
        // count of 0 answers Integer.MIN_VALUE even with a fill waiting.
        assertEquals(List.of(20005, "no ad for nat"), loadNative(1, "onError"));
        GMUnifiedNativeAd.fills.add(gm(2));
        assertEquals(Integer.MIN_VALUE, loadNative(0, "onError").get(0));
    }

    @Test
    public void bannerAndInterstitialAnswerAnErrorAtOnce() {
        new BannerAdLoader(activity).load(activity, "b", 300, 50, 300,
                calls.of(AdCallbacks.BannerAdCallback.class));
        new InterstitialAdLoader().load(activity, "i", 300, 300, 300,
                calls.of(AdCallbacks.InterstitialAdCallback.class));
        // Both loaders answer onError during load, before any looper idle; args holds the
        // interstitial's call, the later one.
        assertEquals(List.of("onError", "onError"), calls.names);
        assertEquals(Integer.MIN_VALUE, calls.args.get("onError").get(0));
    }
}
