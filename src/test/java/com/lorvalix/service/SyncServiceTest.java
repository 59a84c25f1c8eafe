package com.lorvalix.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Test
    public void bindsTheAdapterWhoseSyncReachesAdw() throws Exception {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        IBinder binder = service.onBind(new Intent("android.content.SyncAdapter"));
        assertNotNull(binder);

        Field field = SyncService.class.getDeclaredField("syncAdapter");
        field.setAccessible(true);
        AbstractThreadedSyncAdapter adapter = (AbstractThreadedSyncAdapter) field.get(service);
        assertTrue(binder == adapter.getSyncAdapterBinder());

        Account account = new Account("user", "com.androidphone.projects.ctseven");
        adapter.onPerformSync(account, new Bundle(), "com.androidphone.projects.ctseven.provider", null, new SyncResult());
        boolean reached = ShadowLog.getLogsForTag("Adw").stream()
                .anyMatch(log -> log.msg.contains("user") && log.msg.contains("com.androidphone.projects.ctseven.provider"));
        assertTrue(reached);
    }
}
