/*
 * Stand-in for Baidu's native ad response: registered views report the exposure at once; a
 * tap (touch released) on a click view reports onAdClick, leaving the view's own click handling.
 */
package com.baidu.mobads.sdk.api;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class NativeResponse {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public void registerViewForInteraction(View container, List<View> impressionViews,
                                           List<View> clickViews, AdInteractionListener listener) {
        this.listener = listener;
        for (View view : clickViews) {
            view.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    this.listener.onAdClick();
                }
                return false;
            });
        }
        listener.onADExposed();
    }
}
