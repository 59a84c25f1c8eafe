/*
 * Runs first when the process starts and hands the application to the context holder and two
 * library inits, so their static getters work from then on.
 */
package com.androidphone.projects.ctseven;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import appcore.base.app.context.AppContextHolder;
import ms.bz.bd.c.c2;

/**
 * The app's start: hands the application to the holders that the rest of the code reads.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes before the other inits, so getContext is set before any later code reads it.
        AppContextHolder.init(this);
        Utils.init(this);
        c2.init(this);
    }
}
