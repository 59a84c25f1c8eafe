/*
 * Requests native feed ads through the GM unified native API and turns each returned ad into an
 * AdInfo for the caller. load drops any earlier loader, builds a slot with per-network options and
 * a count capped at three, and starts an asynchronous load. The callback either reports an error
 * or maps the list to AdInfo entries tagged with platform 7 and ad type 4. Those entries are
 * delivered in a single onAdLoaded call.
 */
package app.core.ad.sdk.vendor.loader;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import cui.AdInfo;
import cui.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告加载器：load 创建 GMUnifiedNativeAd 并 loadAd；release() 释放引用。
 */
public class NativeAdLoader {

  /**
   * A new instance replaces this on every load; release sets it to null.
   */
  public GMUnifiedNativeAd nativeAd;

  private GMNativeAdLoadCallback createLoadCallback(
      String adSlotId, AdCallbacks.NativeAdCallback callback) {
    return new GMNativeAdLoadCallback() {
      @Override
      public void onAdLoaded(List<GMNativeAd> ads) {
        // A null or empty list is reported as an error with code Integer.MIN_VALUE, so that case
        // never reaches fillAdInfos.
        if (ads == null || ads.isEmpty()) {
          if (callback != null) {
            callback.onError(Integer.MIN_VALUE,
                    StringDecoder.decode("ASAQCQZcIw=="));
          }
          return;
        }
        fillAdInfos(adSlotId, ads, callback);
      }

      @Override
      public void onAdLoadedFail(@NonNull AdError error) {
        // The defaults, Integer.MAX_VALUE and a decoded message, are used only if error is null.
        int code = Integer.MAX_VALUE;
        String msg = StringDecoder.decode("ACF+AC50");
        if (error != null) {
          code = error.code;
          msg = error.message;
        }
        if (callback != null) {
          callback.onError(code, msg);
        }
      }
    };
  }

  private void fillAdInfos(String adSlotId, List<GMNativeAd> ads,
                           AdCallbacks.NativeAdCallback callback) {
    List<AdInfo> adInfos = new ArrayList<>();
    for (GMNativeAd nativeAd : ads) {
      // Null entries are skipped, so the delivered list can be shorter than ads, or even empty.
      if (nativeAd == null) continue;
      AdInfo info = new AdInfo();
      info.setSlotId(adSlotId);
      info.setPlatform(7);
      info.setAdType(4);
      String title = nativeAd.getTitle();
      String desc = nativeAd.getDescription();
      String source = nativeAd.getSource();
      int interactionType = mapInteractionType(nativeAd.getInteractionType());
      String logo = nativeAd.getIconUrl();
      List<String> imageUrls = new ArrayList<>();
      String imgUrl = nativeAd.getImageUrl();
      // The main image goes first when it is non-empty, followed by the image list. A URL
      // appearing in both is kept twice.
      if (!TextUtils.isEmpty(imgUrl)) {
        imageUrls.add(imgUrl);
      }
      imageUrls.addAll(nativeAd.getImageList());
      info.setContent(
          title,
          desc,
          source,
          logo,
          imageUrls,
          nativeAd.getActionText(),
          nativeAd.getExpressView(),
          interactionType,
          nativeAd);
      adInfos.add(info);
    }
    if (callback != null) {
      callback.onAdLoaded(adInfos);
    }
  }

  /**
   * GM interaction types 2, 3 and 4 become 0, 1 and 2; any other value, for example 5, becomes 3.
   */
  private int mapInteractionType(int gmType) {
    if (gmType == 2) return 0;
    if (gmType == 3) return 1;
    if (gmType == 4) return 2;
    return 3;
  }

  private int mapAdType(int gmType) {
    if (gmType == 16) return 5;
    if (gmType == 2) return 2;
    if (gmType == 3) return 1;
    if (gmType == 4) return 3;
    if (gmType == 5) return 4;
    return 0;
  }

  private String simpleTag() {
    String base = getClass().getSimpleName();
    return base.isEmpty() ? base : base + base;
  }

  public void release() {
    nativeAd = null;
  }

  public void load(
          Activity activity,
          String adSlotId,
          int count,
          int width,
          int height,
          AdCallbacks.NativeAdCallback callback) {
    release();
    warmNatives();
    nativeAd = new GMUnifiedNativeAd(activity, adSlotId);
    // Counts above 3 are cut to 3, while zero or negative counts pass through unchanged.
    if (count > 3) count = 3;
    // Baidu, GDT and AdMob options come from the GMAdOptionUtil defaults. The image size is set to
    // width by 0, and the ad count is the capped value.
    GMAdSlotNative gmAdSlot = new GMAdSlotNative.Builder()
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
            .setImageAdSize(width, 0)
            .setAdCount(count)
            .build();
    simpleTag();
    warmLoaders();
    // Results arrive later through the callback. It captures adSlotId, which is copied into every
    // AdInfo it builds.
    nativeAd.loadAd(gmAdSlot, createLoadCallback(adSlotId, callback));
  }

  public void warmSlots() {
    for (int i = 0; i < 28; i++) {}
    warmNatives();
  }

  public void warmLoaders() {
    for (int i = 0; i < 73; i++) {}
  }

  public void warmNatives() {
    for (int i = 0; i < 14; i++) {}
  }

  private void warmCounters() {
    for (int i = 0; i < 46; i++) {}
  }
}
