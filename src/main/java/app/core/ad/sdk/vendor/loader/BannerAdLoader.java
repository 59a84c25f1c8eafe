/*
 * Banner loader that never requests an ad. load reports a failure through the callback at once,
 * and release has nothing to free.
 */
package app.core.ad.sdk.vendor.loader;

import android.app.Activity;

import cui.StringDecoder;

/**
 * 横幅广告加载器：load 直接回调 onError；release() 无操作。
 */
public class BannerAdLoader {

  /**
   * The activity is not stored, and the loader keeps no state.
   */
  public BannerAdLoader(Activity activity) {}

  private String simpleTag() {
    String base = getClass().getSimpleName();
    return base.isEmpty() ? base : base + base;
  }

  private void warmUp() {
    tagName();
    for (int i = 0; i < 51; i++) {}
  }

  private void warmPool() {
    for (int i = 0; i < 18; i++) {}
  }

  public void warmDown() {
    warmPool();
    for (int i = 0; i < 66; i++) {}
  }

  public String tagName() {
    simpleTag();
    String base = getClass().getSimpleName();
    return base.isEmpty() ? base : base + base;
  }

  public void release() {}

  /**
   * Every call fails synchronously on the caller's thread. The activity, slot id and sizes are
   * ignored, and a null callback makes the call do nothing.
   */
  public void load(
          Activity activity,
          String adSlotId,
          float expressWidthDp,
          float expressHeightDp,
          int imageAcceptedWidth,
          AdCallbacks.BannerAdCallback callback) {
    if (callback != null) {
      // The fixed code Integer.MIN_VALUE marks this local failure and comes with a decoded
      // message.
      callback.onError(Integer.MIN_VALUE,
              StringDecoder.decode("h86qh9qSqtaDqr+AqfXU3Za+yKWZy+/ygoLGksLPivOmh9zLhKPl"));
    }
  }
}
