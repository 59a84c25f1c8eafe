/*
 * Exercises AdNativeView under Robolectric. Each test builds the view for one ad type, binds an
 * AdInfo made by ad() that holds one SDK's native object, then drives clicks and reads back the
 * views. Two records are checked: the recorder listener keeps the callbacks in call order, and
 * reports() gives the lines logged under the AdReporter tag. The last test pins the numbers
 * mapAdType returns, which also appear inside the reported lines.
 */
package ads.feed.ui.widget.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.TextView;

import com.adsgreat.base.core.AdvanceNative;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bykv.vk.openvk.TTNtObject;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import adkit.sdk.api.view.feed.host.AdViewHost;
import appres.main.gen.values.R;
import cui.AdInfo;
import cui.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class AdNativeViewTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * The type becomes the platform. Slot id "tag" shows up in reports as tag=tag, and "D" is the
     * text the description view must show after binding.
     */
    static AdInfo ad(int type, String title, String logo, List<String> images, Object nativeAd) {
        AdInfo ad = new AdInfo();
        ad.setPlatform(type);
        ad.setSlotId("tag");
        ad.setContent(title, "D", null, logo, images, null, null, 0, nativeAd);
        return ad;
    }

    /**
     * Each callback appends one string, so the list records both which callbacks came and their
     * order; onError joins code and message with no separator.
     */
    static AdViewHost.AdViewCallback recorder(List<String> events) {
        return new AdViewHost.AdViewCallback() {
            public void onClose() { events.add("close"); }
            public void onError(int code, String msg) { events.add("error" + code + msg); }
            public void onAdShow() { events.add("show"); }
            public void onClick() { events.add("click"); }
        };
    }

    /**
     * Only entries under the AdReporter tag are kept, so other logging cannot disturb the
     * exact-list assertions.
     */
    private List<String> reports() {
        return ShadowLog.getLogsForTag("AdReporter").stream().map(l -> l.msg).toList();
    }

    @Test
    public void buildsTheLayoutOfItsViewType() {
        // Of these three layouts, only type 1 wraps adView in a NativeAdContainer and only type 7
        // includes an ad_action view.
        for (int type : new int[]{0, 1, 7}) {
            AdNativeView view = new AdNativeView(ctx, type);
            for (Object f : new Object[]{view.rootLayout, view.adContainer, view.mainImage, view.secondaryImage,
                    view.closeButton, view.descriptionText, view.titleText, view.bottomBar, view.topBackground}) {
                assertNotNull(f);
            }
            // Every layout pads its root at the top by the status bar height.
            assertEquals(ScreenUtils.getStatusBarHeight(ctx), view.rootLayout.getPaddingTop());
            assertEquals(type == 1, view.adView instanceof NativeAdContainer);
            assertEquals(type == 7, view.findViewById(R.id.ad_action) != null);
        }
    }

    @Test
    public void bindsEachSdkAndReportsItsShowAndClick() {
        // Index i pairs each type with the native object of the SDK that serves it.
        int[] types = {0, 1, 2, 4, 6, 7};
        Object[] sdkAds = {new TTNtObject(), new NativeUnifiedADData(), new NativeResponse(), new KsNativeAd(),
                new AdvanceNative(), new GMNativeAd()};
        for (int i = 0; i < types.length; i++) {
            int type = types[i];
            // Clearing the log on each pass keeps reports() to this view's lines only.
            ShadowLog.clear();
            AdNativeView view = new AdNativeView(ctx, type);
            List<String> events = new ArrayList<>();
            view.setListener(recorder(events));
            // The bind below passes an empty title, and the title assertion shows that an empty
            // title leaves this text in place.
            view.titleText.setText("old");
            view.bindAd(ctx, "key", ad(type, "", null, null, sdkAds[i]));
            ShadowLooper.idleMainLooper();
            assertEquals("old", ((TextView) view.findViewById(R.id.ad_title)).getText().toString());
            assertEquals("D", ((TextView) view.findViewById(R.id.ad_description)).getText().toString());
            // Types below 6 get a main image even though ad() passed no images; types 6 and 7
            // leave it empty.
            assertEquals(type < 6, view.mainImage.getDrawable() != null);
            // Type 2 takes its click from a touch down and up on adView, type 6 from a click on
            // adView, and the rest from a click on the main image.
            if (type == 2) {
                view.adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                view.adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            } else {
                (type == 6 ? view.adView : view.mainImage).performClick();
            }
            view.closeButton.performClick();
            // Show comes from binding, click from the step above, and close from the close button.
            assertEquals(List.of("show", "click", "close"), events);
            // For type 0 this is " adType=11 source=10 tag=tag", because mapAdType(0) is 11.
            String code = " adType=" + AdNativeView.mapAdType(type) + " source=10 tag=tag";
            assertEquals(List.of("show key=key" + code, "click key=key" + code), reports());
        }
        ShadowLog.clear();
        AdNativeView view = new AdNativeView(ctx, 4);
        List<String> events = new ArrayList<>();
        view.setListener(recorder(events));
        // With an empty key, the listener still gets show and click but nothing is reported, and
        // the non-empty title T replaces the title text.
        view.bindAd(ctx, "", ad(4, "T", null, null, new KsNativeAd()));
        assertEquals("T", ((TextView) view.findViewById(R.id.ad_title)).getText().toString());
        view.mainImage.performClick();
        assertEquals(List.of("show", "click"), events);
        assertTrue(reports().isEmpty());
    }

    @Test
    public void loadsTheIconAndImageFromTheUrls() throws Exception {
        // A real 60x60 PNG in the cache folder; its local path serves as the image URL.
        File png = new File(ctx.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdNativeView icon = new AdNativeView(ctx, 6);
        // Type 6 takes its main image from the logo path.
        icon.bindAd(ctx, "key", ad(6, "T", png.getPath(), null, new AdvanceNative()));
        AdNativeView list = new AdNativeView(ctx, 0);
        // Type 0, with an empty logo and the PNG as its only image, must still fill both the main
        // and the secondary image view.
        list.bindAd(ctx, "key", ad(0, "T", "", List.of(png.getPath()), new TTNtObject()));
        // Images arrive asynchronously. The loop polls up to 250 times at 20 ms, about 5 s, idling
        // the main looper each time so posted results reach the views, and stops early once all
        // three hold bitmaps.
        for (int i = 0; i < 250 && !(icon.mainImage.getDrawable() instanceof BitmapDrawable
                && list.mainImage.getDrawable() instanceof BitmapDrawable
                && list.secondaryImage.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(icon.mainImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(list.mainImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(list.secondaryImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void topColorAnimationAndClearing() {
        AdNativeView view = new AdNativeView(ctx, 0);
        // setTopColor takes a color resource id and paints topBackground with the resolved color.
        view.setTopColor(android.R.color.holo_red_dark);
        assertEquals(ctx.getColor(android.R.color.holo_red_dark), ((ColorDrawable) view.topBackground.getBackground()).getColor());
        view.playEnterAnimation(ctx);
        assertNotNull(view.adContainer.getAnimation());
        view.bindAd(ctx, "key", ad(0, "T", null, null, new TTNtObject()));
        // clearMainImage empties the image view that the bind had filled.
        view.clearMainImage();
        assertNull(view.mainImage.getDrawable());
        List<String> events = new ArrayList<>();
        view.setListener(recorder(events));
        // clearListener drops the listener set just before it, so the close click reaches nobody.
        view.clearListener();
        view.closeButton.performClick();
        assertTrue(events.isEmpty());
    }

    @Test
    public void mapAdTypeTable() {
        // codes[t] is the expected result for type t: for example 6 gives 18, 7 gives 21, 8 gives
        // 23 and 9 gives 22.
        int[] codes = {11, 12, 13, 14, 15, 16, 18, 21, 23, 22};
        for (int type = 0; type < codes.length; type++) {
            assertEquals(codes[type], AdNativeView.mapAdType(type));
        }
        // A type past the end of the table gives -1.
        assertEquals(-1, AdNativeView.mapAdType(10));
    }
}
