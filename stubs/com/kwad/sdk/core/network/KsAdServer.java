/*
 * Stand-in for the Kuaishou (kwad) ad server; no network. It keeps the body of the last request and
 * answers each request a moment later, on the main thread, with the JSON a test or try put into
 * answer; with nothing there the request fails with the no-ad error.
 */
package com.kwad.sdk.core.network;

import android.os.Handler;
import android.os.Looper;

public final class KsAdServer {
    public static final int ERROR_NO_AD = 40003;

    /** The JSON body the server answers with; null: no ad. */
    public static volatile String answer;
    /** The body of the last request received. */
    public static volatile String lastRequest;

    private KsAdServer() {
    }

    public interface Callback {
        void onAnswer(String body);

        void onFailure(int code, String msg);
    }

    public static void request(String body, Callback callback) {
        lastRequest = body;
        final String reply = answer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reply != null) {
                callback.onAnswer(reply);
            } else {
                callback.onFailure(ERROR_NO_AD, "no ad");
            }
        });
    }
}
