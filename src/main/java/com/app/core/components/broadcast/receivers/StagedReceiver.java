/*
 * Handles each broadcast by running a fixed tree of stages, each a loop with a set count, with the
 * Context passed down from onReceive. runTertiaryPhase and runPrimaryPhase both call back into
 * runSecondaryPhase, but none of these calls leads back to itself, so each broadcast runs to a
 * fixed depth.
 */
package com.app.core.components.broadcast.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StagedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        runEmptyStage();
        // The intent must not be null, since getAction is called on it here.
        intent.getAction();
        runBriefIdle();
        runSecondaryPhase(context);
        // runTertiaryPhase adds four runSecondaryPhase calls (one, two through runPrimaryPhase,
        // then one) to the one above. That makes five per broadcast, and ten runIdleStage calls.
        runTertiaryPhase(context);
    }

    private void spinIdle() {
        for (int i = 0; i < 38; i++) {
        }
    }

    public void runBriefIdle() {
        for (int i = 0; i < 39; i++) {
        }
    }

    private static void runSecondaryPhase(Context context) {
        runIdleStage(context);
        for (int i = 0; i < 7; i++) {
        }
        runIdleStage(context);
    }

    private static void runTertiaryPhase(Context context) {
        runEmptyStage();
        runSecondaryPhase(context);
        runPrimaryPhase(context);
        runSecondaryPhase(context);
    }

    private static void runEmptyStage() {
        for (int i = 0; i < 66; i++) {
        }
    }

    private static void runIdleStage(Context context) {
        for (int i = 0; i < 45; i++) {
        }
    }

    private static void runPrimaryPhase(Context context) {
        runEmptyStage();
        runSecondaryPhase(context);
        runSecondaryPhase(context);
    }

    private void idleWait() {
        for (int i = 0; i < 76; i++) {
        }
        getDoubledClassName();
    }

    private String getDoubledClassName() {
        // Anonymous subclasses yield an empty simple name, which is returned as is; any other name
        // is concatenated with itself.
        String className = getClass().getSimpleName();
        if (className.isEmpty()) {
            return className;
        }
        return className + className;
    }
}
