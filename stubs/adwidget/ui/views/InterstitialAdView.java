/*
 * Stand-in for the ad platform's interstitial ad view (adwidget).
 */
package adwidget.ui.views;

import android.content.Context;

public class InterstitialAdView extends AdView {

    public InterstitialAdView(Context context, int id) {
        super(context, id);
    }
}
