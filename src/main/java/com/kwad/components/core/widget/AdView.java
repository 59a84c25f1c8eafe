/*
 * A frame that holds one ad template and draws a dislike button in its top end corner. A click on
 * the button goes to whatever interaction listener is set at that moment, and release drops both
 * the template and the listener.
 */
package com.kwad.components.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;

/**
 * A view showing one ad template, with a dislike button that tells the interaction listener.
 */
public class AdView extends FrameLayout {
    public CtAdTemplate mAdTemplate;
    private AdInteractionListener listener;

    public AdView(Context context) {
        super(context);
        ImageView dislike = new ImageView(context);
        dislike.setId(R.id.ksad_ad_dislike);
        dislike.setImageResource(R.drawable.ksad_feed_item_close);
        // The lambda reads the field at click time, so a listener set or cleared later is the one
        // used; with none set, the click is ignored.
        dislike.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDislikeClicked();
            }
        });
        // Added in the constructor, so the dislike button is the first child, sized to its image
        // and pinned top end.
        addView(dislike, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    /**
     * Only stores the template; nothing on screen changes here.
     */
    public void bindView(CtAdTemplate template) {
        mAdTemplate = template;
    }

    public void setInnerAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Lets go of the template and the listener. */
    public void release() {
        // After release, clicks do nothing and mAdTemplate stays null until the next bindView.
        listener = null;
        mAdTemplate = null;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
