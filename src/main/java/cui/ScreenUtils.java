/*
 * Static display helpers that read the current resources' DisplayMetrics on every call and keep no
 * state.
 */
package cui;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in pixels and the conversion to dp.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static float pxToDp(Context context, int px) {
        // Divides by density: 300 px at density 2.0 gives 150 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks the height up in the framework's dimen resources; when the id is missing, the
        // method returns 0 rather than throwing.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
