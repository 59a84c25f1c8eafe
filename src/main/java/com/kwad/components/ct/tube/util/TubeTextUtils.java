/*
 * Formats tube numbers for display: episode text from string resources through the app-wide
 * context, and view counts shortened to K and M units.
 */
package com.kwad.components.ct.tube.util;

import com.kwad.sdk.R;

import java.util.Locale;

import appcore.base.app.context.AppContextHolder;

/**
 * Texts shown on tube cards.
 */
public final class TubeTextUtils {
    private TubeTextUtils() {
    }

    /** "all N episodes" for a finished tube, else "up to episode N". */
    public static String getEpisodeDesc(boolean isFinished, int totalEpisodeCount) {
        return AppContextHolder.getContext().getString(isFinished
                ? R.string.ksad_tube_episode_finished : R.string.ksad_tube_episode_updating, totalEpisodeCount);
    }

    /** 999 -> "999", 12345 -> "12.3K", 2000000 -> "2M". */
    public static String formatViewCount(long count) {
        // Anything under 1000, negatives included, is printed unchanged.
        if (count < 1000) {
            return String.valueOf(count);
        }
        boolean millions = count >= 1000000;
        // Locale.US forces a dot as decimal separator, which the ".0" check below relies on; for
        // example 1000 gives "1.0", trimmed to "1K".
        String text = String.format(Locale.US, "%.1f", count / (millions ? 1000000.0 : 1000.0));
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + (millions ? "M" : "K");
    }
}
