/*
 * A RelativeLayout that owns one vertical LinearLayout built in the constructor. show stores the
 * slot, ad list and listener, clears the earlier views and asks the subclass to build new ones
 * into adViews. refreshViews then swaps what adContainer displays for those views, so until it
 * runs the old ones stay on screen.
 */
package ui.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import cui.AdInfo;

/**
 * Holds a slot's ads: subclasses make one view per ad in addAdViews, and refreshViews shows
 * them in adContainer.
 */
public abstract class AdContainerBase extends RelativeLayout {
    protected LinearLayout adContainer;
    /**
     * show replaces this with the caller's list without copying it, so changes the caller makes
     * later are seen here.
     */
    protected List<AdInfo> adDataList = new ArrayList<>();
    /**
     * Filled by addAdViews and displayed by refreshViews; cleared at the start of every show.
     */
    protected final List<View> adViews = new ArrayList<>();
    protected String adSlot;
    protected ADListener listener;

    public interface ADListener {
        void onError(int code, String msg);

        void onAdShow();

        void onClick();

        void onClose();
    }

    public AdContainerBase(Context context) {
        this(context, null);
    }

    public AdContainerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdContainerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adContainer = new LinearLayout(context);
        adContainer.setOrientation(LinearLayout.VERTICAL);
        addView(adContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the slot's ads in place of the ones shown before; events go to the listener.
     */
    public void show(String slot, List<AdInfo> ads, ADListener listener) {
        this.adSlot = slot;
        this.adDataList = ads;
        this.listener = listener;
        // Cleared before addAdViews so views from the earlier ads are not shown again; the screen
        // itself changes only when refreshViews runs.
        adViews.clear();
        addAdViews(getContext());
    }

    public abstract void addAdViews(Context context);

    public void refreshViews() {
        // Detaches the earlier views first; adding a view that still has another parent would make
        // addView throw.
        adContainer.removeAllViews();
        for (View view : adViews) {
            adContainer.addView(view);
        }
    }
}
