/*
 * Interstitial loader that never requests an ad. load reports a failure through the callback at
 * once, and release has nothing to free.
 */
package app.core.ad.sdk.vendor.loader;

import android.app.Activity;

import cui.StringDecoder;

/**
 * 插屏广告加载器：load 直接回调 onError；release() 无操作。
 */
public class InterstitialAdLoader {

  private String simpleTag() {
    String base = getClass().getSimpleName();
    return base.isEmpty() ? base : base + base;
  }

  private void warmUp() {
    tagName();
    for (int i = 0; i < 85; i++) {}
  }

  private void warmPool() {
    for (int i = 0; i < 99; i++) {}
  }

  public void warmDown() {
    warmUp();
    for (int i = 0; i < 83; i++) {}
  }

  public String tagName() {
    simpleTag();
    String base = getClass().getSimpleName();
    return base.isEmpty() ? base : base + base;
  }

  /**
   * No resources are held, so there is nothing to release.
   */
  public void release() {}

  /**
   * Every call fails synchronously on the caller's thread. The activity, slot id and sizes are
   * ignored, and a null callback makes the call a no-op.
   */
  public void load(
          Activity activity,
          String adSlotId,
          int expressWidthDp,
          int expressHeightDp,
          int imageAcceptedWidth,
          AdCallbacks.InterstitialAdCallback callback) {
    if (callback != null) {
      // The fixed code Integer.MIN_VALUE marks this local failure and comes with a decoded
      // message.
      callback.onError(Integer.MIN_VALUE,
              StringDecoder.decode("iNaOhvKip/iUqomDquDm37Sxyom7y/fcjKHindzRiNyWh/v/hIvQqqHl"));
    }
  }
}
