/*
 * Stand-in for the ad platform's feed ad view (adwidget).
 */
package adwidget.ui.views;

import android.content.Context;

public class FeedAdView extends AdView {

    public FeedAdView(Context context, int id) {
        super(context, id);
    }
}
