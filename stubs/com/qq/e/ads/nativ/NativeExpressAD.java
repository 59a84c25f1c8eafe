/*
 * Stand-in for Tencent GDT's express native ad loader. There is no ad server: a load takes up to
 * the asked count of the views a test put into fills, hands each the listener and answers them
 * later on the main thread; with none there, it answers GDT's no-fill error (5004).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class NativeExpressAD {
    /** The ad views the next loads get, in order. */
    public static final Queue<NativeExpressADView> fills = new ArrayDeque<>();

    private final String posId;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onNoAD(AdError error);

        void onADLeftApplication(NativeExpressADView view);
    }

    public NativeExpressAD(Context context, ADSize size, String posId,
                           NativeExpressADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The option is ignored here, while GDT applies it to its ads' video playback.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        Handler main = new Handler(Looper.getMainLooper());
        List<NativeExpressADView> views = new ArrayList<>();
        while (views.size() < count && !fills.isEmpty()) {
            NativeExpressADView view = fills.poll();
            view.listener = listener;
            views.add(view);
        }
        if (views.isEmpty()) {
            main.post(() -> listener.onNoAD(new AdError(5004, "no ad for " + posId)));
        } else {
            main.post(() -> listener.onADLoaded(views));
        }
    }
}
