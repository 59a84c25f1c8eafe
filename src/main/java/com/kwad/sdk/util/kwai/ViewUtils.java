/*
 * Reads the screen size through cui.ScreenUtils, converts dp to pixels and sets a view's layout
 * width; every method is static and none keeps state.
 */
package com.kwad.sdk.util.kwai;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import cui.ScreenUtils;

/**
 * Screen size, dp conversion and view sizing.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The screen's width and height in px. */
    public static Size getScreenSize(Context context) {
        return new Size(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 is 26.25, plus 0.5 gives 26.75, which the cast turns into 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        view.setLayoutParams(params);
    }
}
