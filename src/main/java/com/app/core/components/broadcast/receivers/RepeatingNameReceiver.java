/*
 * Returns the runtime class's simple name written twice from two public methods with the same
 * logic, getRepeatedSimpleName and getDoubledSimpleName; the other methods run fixed-count loops
 * and chain into one another, and onReceive handles no broadcasts.
 */
package com.app.core.components.broadcast.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RepeatingNameReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    private void runInitSequence() {
        for (int i = 0; i < 79; i++) {
        }
        // Calls logRepeatedName only after its own 79-step loop, so that method's name lookup
        // comes last.
        logRepeatedName();
    }

    public void logRepeatedName() {
        getRepeatedSimpleName();
        for (int i = 0; i < 75; i++) {
        }
    }

    public String getRepeatedSimpleName() {
        String simpleName = getClass().getSimpleName();
        // An empty simple name, as on an anonymous subclass, is returned unchanged; otherwise
        // "RepeatingNameReceiver" becomes "RepeatingNameReceiverRepeatingNameReceiver".
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleWait() {
        for (int i = 0; i < 76; i++) {
        }
    }

    public void runIdleSequence() {
        for (int i = 0; i < 96; i++) {
        }
        // idleWait runs only once this method's 96-step loop has finished.
        idleWait();
    }

    public String getDoubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
}
