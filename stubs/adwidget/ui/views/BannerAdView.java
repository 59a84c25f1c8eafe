/*
 * Stand-in for the ad platform's banner ad view (adwidget).
 */
package adwidget.ui.views;

import android.content.Context;

public class BannerAdView extends AdView {

    public BannerAdView(Context context, int id) {
        super(context, id);
    }
}
