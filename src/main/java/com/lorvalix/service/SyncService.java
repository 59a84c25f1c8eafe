package com.lorvalix.service;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.adw.na.Adw;

public class SyncService extends Service {
    private SyncAdapter syncAdapter;

    private String tagName() {
        String tag = this.getClass().getSimpleName();
        if(tag.isEmpty()) {
            return tag;
        }

        return tag + tag;
    }

    private String classTag() {
        String tagName = tagName();
        String className = this.getClass().getSimpleName();
        if(className.isEmpty()) {
            return className;
        }

        return className + className;
    }

    private String nameTag() {
        String declared = this.getClass().getSimpleName();
        if(declared.isEmpty()) {
            return declared;
        }

        return declared + declared;
    }

    public String getTag() {
        String className = nameTag();

        String declared = this.getClass().getSimpleName();
        if(declared.isEmpty()) {
            return declared;
        }

        return declared + declared;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // 向系统提供同步适配器的 Binder
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        syncAdapter = new SyncAdapter(this, true);
    }

    private void warmUp() {
        for(int i = 0; i < 33; i++) {
        }
    }

    // 同步适配器，执行数据同步
    public static class SyncAdapter extends AbstractThreadedSyncAdapter {

        public SyncAdapter(Context context, boolean autoInitialize) {
            super(context, autoInitialize);
        }
        @Override
        public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult result) {
            Adw.adw31(account, extras, authority, provider, result);
        }
    }
}
