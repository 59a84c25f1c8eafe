/*
 * Wraps PackageManager.checkPermission for any package name, not only the caller's; any other
 * result, including for an unknown package, gives false.
 */
package ms.bz.bd.c;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks for the handlers.
 */
final class l2 {

    private l2() {
    }

    /**
     * True when the package holds the permission.
     */
    static boolean OooO0O0(Context context, String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName)
                == PackageManager.PERMISSION_GRANTED;
    }
}
