/*
 * Stand-in for Tencent GDT's express ad view. It keeps its ad's listener: render reports success
 * on the main thread, the first attach to a window reports the exposure, a click reports a click;
 * a test plays a close through the listener. destroy() ends its reports.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressAD.NativeExpressADListener listener;
    public boolean destroyed;
    private boolean exposed;

    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Rendering always succeeds here, while GDT can report onRenderFail instead.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(this);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && listener != null) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    @Override
    public boolean performClick() {
        if (listener != null) {
            listener.onADClicked(this);
        }
        return super.performClick();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
