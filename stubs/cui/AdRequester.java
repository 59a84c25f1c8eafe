/*
 * Stand-in for the ad platform's requester (the ad SDK behind AdLoader and AdManager). No
 * network: a unit (key) is filled from the ads a test or try put into SERVED for it; with none
 * there the answer is the platform's no-fill error. Answers arrive on the main thread. It keeps
 * each unit's listener, so a test can play the click, close, skip or reward through listener().
 */
package cui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequester {
    public static final int NO_FILL = 20001;
    public static final AdRequester instance = new AdRequester();
    /** The ads the platform serves, per unit or key. */
    public static final Map<String, List<AdInfo>> SERVED = new ConcurrentHashMap<>();

    private final Map<String, AdEvents.AdListener> listeners = new ConcurrentHashMap<>();
    private final Set<String> ready = ConcurrentHashMap.newKeySet();

    private static List<AdInfo> served(String key) {
        List<AdInfo> ads = SERVED.get(key);
        return ads == null ? Collections.emptyList() : new ArrayList<>(ads);
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Requests ads to put in views; the listener hears them or the no-fill error, then onFinish. */
    public void loadAds(Activity activity, String key, int requestId, float width, float height,
                        AdEvents.Listener listener) {
        List<AdInfo> ads = served(key);
        onMain(() -> {
            if (ads.isEmpty()) {
                listener.onError(NO_FILL, "no fill");
            } else {
                listener.onAdsLoaded(ads);
            }
            listener.onFinish();
        });
    }

    /** Loads the unit's ad, with no listener, so that it is ready to show. */
    public void preload(Activity activity, String unitId) {
        boolean filled = !served(unitId).isEmpty();
        onMain(() -> {
            if (filled) {
                ready.add(unitId);
            }
        });
    }

    /** Loads the unit's ad; the listener hears onLoaded or onLoadFailed, and is kept for the show. */
    public void load(Activity activity, String unitId, int count, String extra,
                     AdEvents.AdListener listener) {
        listeners.put(unitId, listener);
        boolean filled = !served(unitId).isEmpty();
        onMain(() -> {
            if (filled) {
                ready.add(unitId);
                listener.onLoaded();
            } else {
                listener.onLoadFailed(NO_FILL, "no fill");
            }
        });
    }

    public boolean isReady(Activity activity, String unitId) {
        return ready.contains(unitId);
    }

    /** Shows the unit's loaded ad once: its listener hears onShow, or onError when none is loaded. */
    public void show(Activity activity, String unitId) {
        AdEvents.AdListener listener = listeners.get(unitId);
        boolean shown = ready.remove(unitId);
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.onShow();
        } else {
            listener.onError(NO_FILL, "no ad loaded");
        }
    }

    /** The listener kept for the unit, for a test to play the user's actions. */
    public AdEvents.AdListener listener(String unitId) {
        return listeners.get(unitId);
    }
}
