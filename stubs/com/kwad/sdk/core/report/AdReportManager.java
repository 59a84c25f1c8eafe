/*
 * Stand-in for the Kuaishou (kwad) SDK's report client: it sends an ad's user actions to the ad
 * server. Here each report is logged (tag "AdReportManager").
 */
package com.kwad.sdk.core.report;

import android.util.Log;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdReportManager {
    private AdReportManager() {
    }

    public static void reportAction(AdTemplate template, int actionType) {
        Log.i("AdReportManager", "action " + actionType + " of " + template);
    }
}
