/*
 * Stand-in for the ad platform's splash ad view (adwidget).
 */
package adwidget.ui.views;

import android.content.Context;

public class SplashAdView extends AdView {

    public SplashAdView(Context context, int id) {
        super(context, id);
    }
}
