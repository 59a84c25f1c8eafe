/*
 * A singleton with one mutable field: init stores the application context rather than the
 * caller's, so no activity is retained, and OooO0OO returns null until init has run.
 */
package ms.bz.bd.c;

import android.content.Context;

/**
 * Holds the application context for the device-fact handlers; the app's start gives it once.
 */
public final class c2 {
    private static final c2 INSTANCE = new c2();

    private Context context;

    private c2() {
    }

    public static c2 OooO00o() {
        return INSTANCE;
    }

    public static void init(Context appContext) {
        INSTANCE.context = appContext.getApplicationContext();
    }

    public Context OooO0OO() {
        return context;
    }
}
