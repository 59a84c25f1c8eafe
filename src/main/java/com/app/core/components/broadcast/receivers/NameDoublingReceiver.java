/*
 * Doubles the runtime class's simple name through getSimpleNameDoubled, which first calls the
 * private twin buildDoubledName and drops its result; onReceive handles no broadcasts.
 */
package com.app.core.components.broadcast.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NameDoublingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    private void runRefreshSequence() {
        getSimpleNameDoubled();
        for (int i = 0; i < 70; i++) {
        }
        buildDoubledName();
    }

    public String getSimpleNameDoubled() {
        buildDoubledName();
        // getClass() gives the runtime class, so for this class the result is
        // "NameDoublingReceiverNameDoublingReceiver", and a subclass doubles its own name instead.
        String simpleName = getClass().getSimpleName();
        // An anonymous subclass has an empty simple name, which comes back unchanged.
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String buildDoubledName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
}
