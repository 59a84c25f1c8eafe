/*
 * Stand-in for Pangle's native ad object: registered views report a show at once, a click on
 * a click view onClicked and a click on a creative view onCreativeClick.
 */
package com.bykv.vk.openvk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNtObject {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onClicked(View view, TTNtObject ad);

        void onCreativeClick(View view, TTNtObject ad);

        void onShow(TTNtObject ad);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        for (View view : clickViews) {
            view.setOnClickListener(v -> this.listener.onClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> this.listener.onCreativeClick(v, this));
        }
        listener.onShow(this);
    }
}
