/*
 * Stand-in for Kuaishou's native ad: registered views report a show at once and a click when
 * clicked.
 */
package com.kwad.sdk.api;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Clicks on every registered view go to the listener from the latest registration, read when
 * clicked.
 */
public class KsNativeAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           AdInteractionListener listener) {
        this.listener = listener;
        for (View view : clickViews) {
            view.setOnClickListener(v -> this.listener.onAdClicked(v, this));
        }
        listener.onAdShow(this);
    }
}
