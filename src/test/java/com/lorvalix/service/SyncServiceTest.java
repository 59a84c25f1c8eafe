/*
 * Drives SyncService the way the system would: it is created under Robolectric, bound with the
 * sync-adapter action, and its binder is wrapped as an ISyncAdapter proxy. A sync is started with
 * an ISyncContext whose onFinished completes a future, so the test can block on the result. The
 * test then searches the log under tag "Adw" for the account name and the authority.
 */
package com.lorvalix.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @Test
    public void aSyncTheSystemStartsReachesAdw() throws Exception {
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter")));
        CompletableFuture<SyncResult> finished = new CompletableFuture<>();
        ISyncContext syncContext = new ISyncContext.Stub() {
            public void sendHeartbeat() {
            }

            public void onFinished(SyncResult result) {
                finished.complete(result);
            }
        };
        String authority = "com.androidphone.projects.ctseven.provider";
        // Makes Binder.getCallingUid report the system uid during startSync, as for a call that
        // comes from the system.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(syncContext, authority, new Account("user", "com.androidphone.projects.ctseven"), new Bundle());

        // Blocks up to ten seconds for onFinished. If it never comes, get throws TimeoutException
        // and the test fails.
        assertFalse(finished.get(10, TimeUnit.SECONDS).hasError());
        assertTrue(ShadowLog.getLogsForTag("Adw").stream()
                .anyMatch(log -> log.msg.contains("user") && log.msg.contains(authority)));
    }
}
