/*
 * Shows two ads in a BannerAdView and checks that each gets its own AdViewItem, in list order,
 * with its title. It also checks that each item's show, click, error and close reach the
 * ADListener. Events are kept as strings so that their order can be compared in one list.
 */
package ui.ads.banner;

import static org.junit.Assert.assertEquals;

import com.bykv.vk.openvk.TTNtObject;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cui.AdInfo;
import oieapcu3is.pvewu.tursj.fuhpoz.khllirj.AdViewItem;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    /**
     * Sets platform and ad type to the same number and the title to "T" plus that number, so type
     * 1 gives "T1". The native SDK object goes in the last content argument.
     */
    private static AdInfo ad(int type, Object nativeAd) {
        AdInfo ad = new AdInfo();
        ad.setPlatform(type);
        ad.setAdType(type);
        ad.setContent("T" + type, "D", null, null, null, null, null, 0, nativeAd);
        return ad;
    }

    @Test
    public void showsOneBoundItemPerAdAndForwardsTheirEvents() {
        List<String> events = new ArrayList<>();
        BannerAdView banner = new BannerAdView(RuntimeEnvironment.getApplication());
        NativeUnifiedADData tencent = new NativeUnifiedADData();
        banner.show("slot", List.of(ad(1, tencent), ad(0, new TTNtObject())), new AdContainerBase.ADListener() {
            public void onError(int code, String msg) { events.add("error" + code + msg); }
            public void onAdShow() { events.add("show"); }
            public void onClick() { events.add("click"); }
            public void onClose() { events.add("close"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(2, banner.adContainer.getChildCount());
        AdViewItem first = (AdViewItem) banner.adContainer.getChildAt(0);
        AdViewItem second = (AdViewItem) banner.adContainer.getChildAt(1);
        assertEquals("T1", first.titleText.getText().toString());
        assertEquals("T0", second.titleText.getText().toString());
        assertEquals(List.of("show", "show"), events);

        first.mainImage.performClick();
        // The error arrives through the listener held by the NativeUnifiedADData. It is recorded
        // as "error" plus code plus message, here "error3no".
        tencent.listener.onADError(new AdError(3, "no"));
        second.closeButton.performClick();
        assertEquals(List.of("show", "show", "click", "error3no", "close"), events);
    }
}
