/*
 * Stand-in for the ad platform's video ad view (adwidget).
 */
package adwidget.ui.views;

import android.content.Context;

public class VideoAdView extends AdView {

    public VideoAdView(Context context, int id) {
        super(context, id);
    }
}
