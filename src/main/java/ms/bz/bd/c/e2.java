/*
 * Returns the host app's versionName from the PackageManager, using the Context from
 * c2.OooO00o().OooO0OO(). Any Throwable along the way yields an empty string instead.
 */
package ms.bz.bd.c;

import android.content.Context;

final class e2 extends d2.a {
    public e2() {
    }

    @Override
    public Object OooO0O0(int c, long cId, String errorHint, Object errorContext) throws Throwable {
        try {
            Context context = c2.OooO00o().OooO0OO();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            String hint = (String) m2.a(16777217, 0, 0, "", new byte[]{});
        }
        return "";
    }
}
