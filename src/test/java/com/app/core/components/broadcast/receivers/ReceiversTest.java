/*
 * Robolectric test that checks three receiver classes are declared for the test application, and
 * that handing each one a broadcast starts no activity or service and sends no further broadcast.
 */
package com.app.core.components.broadcast.receivers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void declaredReceiversTakeABroadcastAndChangeNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastReceiver[] receivers = {
                new NameDoublingReceiver(), new RepeatingNameReceiver(), new StagedReceiver()};
        for (BroadcastReceiver receiver : receivers) {
            // getReceiverInfo throws NameNotFoundException for an undeclared component instead of
            // returning null, and the throws clause turns that into a test failure.
            assertNotNull(app.getPackageManager().getReceiverInfo(new ComponentName(app, receiver.getClass()), 0));
            receiver.onReceive(app, new Intent("com.androidphone.projects.ctseven.TEST"));
        }
        // These checks run once after all three receivers, so a side effect from any of them fails
        // the test without naming which one caused it.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
