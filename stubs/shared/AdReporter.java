/*
 * Stand-in for the ad report server: logs each show and click it is handed.
 */
package shared;

import android.content.Context;
import android.util.Log;

public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void reportShow(Context context, String key, int adType, int source, String tag) {
        Log.i("AdReporter", "show key=" + key + " adType=" + adType + " source=" + source + " tag=" + tag);
    }

    public void reportClick(Context context, String key, int adType, int source, String tag) {
        Log.i("AdReporter", "click key=" + key + " adType=" + adType + " source=" + source + " tag=" + tag);
    }
}
