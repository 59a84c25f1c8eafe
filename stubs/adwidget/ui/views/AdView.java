/*
 * Stand-in for the ad platform's ad view (adwidget): a FrameLayout that shows one loaded ad,
 * here its title.
 */
package adwidget.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import cui.AdInfo;

public class AdView extends FrameLayout {

    public AdView(Context context, int id) {
        super(context);
        setId(id);
    }

    /** Shows the ad loaded for the key. */
    public void setup(Context context, String key, AdInfo info) {
        TextView title = new TextView(context);
        title.setText(info.getContent().getTitle());
        removeAllViews();
        addView(title);
    }

    /** Stops showing the ad. */
    public void stop() {
        setVisibility(GONE);
    }

    /** Lets the ad go. */
    public void release() {
        removeAllViews();
    }
}
