/*
 * Loads and shows a full-screen video ad through the TTVfSdk interfaces, and tracks whether the
 * fetched ad is still usable. load clears earlier state, builds a portrait slot sized to the
 * screen in dp and starts an asynchronous fetch. Its listener stores the ad object, attaches
 * download and interaction listeners, and forwards events to the caller's callback. isLoaded and
 * loadTime are set only when the video is cached, and cleared on show, close, skip, failure or
 * release. So show works only between a cache event and the next display.
 */
package app.core.ad.sdk.vendor.loader;

import android.app.Activity;

import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTFullVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;

import cui.AdHolder;
import cui.DownloadRecorder;
import cui.ScreenUtils;
import cui.StringDecoder;

/**
 * 穿山甲 全屏视频广告加载器。
 * load 创建 TTVfNative 并 loadFullVideoVs；
 * show(Activity) 调用 fullVideoObject.showFullVideoVs(activity)；
 * release() 释放引用。
 */
public class FullVideoAdLoader {
    /**
     * A new instance is created on each load and held across the asynchronous fetch; release sets
     * it to null.
     */
    public TTVfNative vfNative;
    /**
     * Set in onFullVideoVsLoad and cleared by release; show needs it non-null.
     */
    public TTFullVideoObject fullVideoObject;
    /** 1 小时缓存有效期 */
    public static final long CACHE_VALID_MS = 60 * 60 * 1000L;
    /**
     * True only from the first cache notification until the next show, close, skip, failure or
     * release.
     */
    public boolean isLoaded = false;
    public long loadTime = 0;

    public FullVideoAdLoader(Activity activity) {}

    /**
     * Only download completion and install events go to DownloadRecorder, with appName passed
     * first. Progress, pause and failure events are ignored.
     */
    private TTAppDownloadListener createDownloadListener() {
        return new TTAppDownloadListener() {
            @Override
            public void onIdle() {}

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {}

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                DownloadRecorder.getInstance().onDownloadFinished(appName, fileName);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                DownloadRecorder.getInstance().onInstalled(appName);
            }
        };
    }

    private void resetState() {
        isLoaded = false;
        loadTime = 0;
    }

    private TTVfNative.FullScreenVideoAdListener createVfListener(
            Activity activity, AdCallbacks.FullScreenAdCallback callback) {
        return new TTVfNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoadFailed(code, message, callback);
            }

            @Override
            public void onFullVideoVsLoad(TTFullVideoObject fullVideoObject) {
                // A null object counts as a load failure with the fixed code Integer.MIN_VALUE.
                if (fullVideoObject == null) {
                    onLoadFailed(Integer.MIN_VALUE,
                            StringDecoder.decode("ASAQCQZcIw=="),
                            callback);
                    return;
                }
                // The qualified this writes to the loader's field, because the parameter of the
                // same name shadows it.
                FullVideoAdLoader.this.fullVideoObject = fullVideoObject;
                fullVideoObject.setDownloadListener(createDownloadListener());
                // The ad is bound and its listeners attached before onLoaded fires. Even so, show
                // returns false until the cache event sets isLoaded.
                AdHolder.getInstance().bindFullVideoAd(activity, fullVideoObject);
                fullVideoObject.setFullScreenVideoAdInteractionListener(
                        createFullVideoListener(callback));
                if (callback != null) {
                    callback.onLoaded();
                }
            }

            @Override
            public void onFullVideoCached() {
                // The guard reports onAdCached once per load and keeps the first loadTime if cache
                // notifications repeat.
                if (!isLoaded) {
                    isLoaded = true;
                    loadTime = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onAdCached();
                    }
                }
            }

            // This overload does nothing; readiness comes only from the variant with no arguments.
            @Override
            public void onFullVideoCached(TTFullVideoObject fullVideoObject) {
            }
        };
    }

    private TTFullVideoObject.FullVideoVsInteractionListener createFullVideoListener(
            AdCallbacks.FullScreenAdCallback callback) {
        return new TTFullVideoObject.FullVideoVsInteractionListener() {
            @Override
            public void onShow() {
                // Clearing state on show makes the same ad not ready again, so a second show
                // returns false until a new load is cached.
                resetState();
                if (callback != null) {
                    callback.onAdShow(null, null);
                }
            }

            @Override
            public void onVideoBarClick() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onClose() {
                resetState();
                if (callback != null) {
                    callback.onAdDismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
                resetState();
                if (callback != null) {
                    callback.onAdSkip();
                }
            }

            @Override
            public void onVideoComplete() {
            }
        };
    }

    /**
     * State is reset before onError runs, so isReady is already false inside the callback.
     */
    private void onLoadFailed(int code, String message, AdCallbacks.FullScreenAdCallback callback) {
        resetState();
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    private String classTag() {
        String base = getClass().getSimpleName();
        return base.isEmpty() ? base : base + base;
    }

    private String tagName() {
        simpleTag();
        String base = getClass().getSimpleName();
        return base.isEmpty() ? base : base + base;
    }

    private void warmUp() {
        for (int i = 0; i < 15; i++) {}
        warmPool();
    }

    /**
     * load calls this first, so a new load discards any earlier ad, even one that was ready.
     */
    public void release() {
        resetState();
        fullVideoObject = null;
        vfNative = null;
    }

    public void load(
            Activity activity,
            String adSlotId,
            boolean silent,
            AdCallbacks.FullScreenAdCallback callback) {
        release();
        VfSlot.Builder builder = new VfSlot.Builder();
        tagName();
        VfSlot.Builder idBuilder = builder.setCodeId(adSlotId);
        // Screen width and height in pixels are converted to dp before being passed as the
        // accepted express size.
        float widthDp = ScreenUtils.pxToDp(activity, ScreenUtils.getScreenWidth(activity));
        warmUp();
        float heightDp = ScreenUtils.pxToDp(activity, ScreenUtils.getScreenHeight(activity));
        warmUp();
        warmUp();
        VfSlot.Builder sizeBuilder = idBuilder.setExpressViewAcceptedSize(widthDp, heightDp).setSupportDeepLink(true);
        warmPool();
        // 竖屏
        VfSlot.Builder orientationBuilder = sizeBuilder.setOrientation(1);
        classTag();
        VfSlot vfSlot = orientationBuilder.build();
        warmSlots();
        // The result is not returned here; it arrives later through the listener created for this
        // activity and callback.
        vfNative = TTVfSdk.getVfManager().createVfNative(activity);
        vfNative.loadFullVideoVs(vfSlot, createVfListener(activity, callback));
    }

    /** 在 activity 中展示广告。 */
    public boolean show(Activity activity) {
        // Returns false without calling the SDK when not ready. A true result means the show call
        // was made, not that the ad was displayed.
        if (!isReady()) {
            return false;
        }
        fullVideoObject.showFullVideoVs(activity);
        return true;
    }

    /** 是否可展示。 */
    public boolean isReady() {
        // If loadTime is 0, the difference equals the current epoch time, far above the limit, so
        // an ad that was never cached fails this test as well as the isLoaded check.
        boolean cacheValid = System.currentTimeMillis() - loadTime <= CACHE_VALID_MS;
        return fullVideoObject != null && isLoaded && cacheValid;
    }

    public String simpleTag() {
        String base = getClass().getSimpleName();
        return base.isEmpty() ? base : base + base;
    }

    public void warmPool() {
        for (int i = 0; i < 88; i++) {}
    }

    public void warmDown() {
        for (int i = 0; i < 61; i++) {}
    }

    public void warmSlots() {
        for (int i = 0; i < 24; i++) {}
    }

}
