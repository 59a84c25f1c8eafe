/*
 * A process-wide singleton; binds are synchronized on it, and each activity holds at most one ad.
 */
package cui;

import android.app.Activity;

import com.bykv.vk.openvk.TTFullVideoObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps each loaded full-screen video ad with the activity it was loaded for, as long as that
 * activity lives.
 */
public final class AdHolder {
    private static final AdHolder INSTANCE = new AdHolder();

    /**
     * Weak keys let an entry go once its activity is no longer reachable; binding again for the
     * same activity replaces the earlier ad.
     */
    private final Map<Activity, TTFullVideoObject> fullVideoAds = new WeakHashMap<>();

    private AdHolder() {
    }

    public static AdHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void bindFullVideoAd(Activity activity, TTFullVideoObject ad) {
        fullVideoAds.put(activity, ad);
    }
}
