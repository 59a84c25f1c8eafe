/*
 * Stand-in for the keep-alive SDK (com.adw.na): it logs each sync it is handed.
 */
package com.adw.na;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

public final class Adw {
    private Adw() {
    }

    public static void adw31(Account account, Bundle extras, String authority,
                             ContentProviderClient provider, SyncResult result) {
        Log.i("Adw", "sync " + account + " " + authority + " " + extras);
    }
}
