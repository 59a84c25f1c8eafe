/*
 * Stand-in for the ad platform's reward ad view (adwidget).
 */
package adwidget.ui.views;

import android.content.Context;

public class RewardAdView extends AdView {

    public RewardAdView(Context context, int id) {
        super(context, id);
    }
}
