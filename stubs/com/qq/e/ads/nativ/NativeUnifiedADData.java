/*
 * Stand-in for Tencent GDT's native ad data: once bound, it reports the exposure on the main
 * thread and a click on any of the click views to the event listener it keeps (public, so a
 * test can play an error).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public class NativeUnifiedADData {
    public NativeADEventListener listener;

    /**
     * The container and logoParams go unused here, while GDT binds the ad and its logo into the
     * container.
     */
    public void bindAdToView(Context context, NativeAdContainer container,
                             FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }
}
