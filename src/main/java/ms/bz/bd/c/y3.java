/*
 * Reads a Boolean connection flag reflectively from the NetworkInfo that a ConnectivityManager
 * method returns. The service name and both method names are strings from m2.a, and setAccessible
 * allows non-public methods.
 */
package ms.bz.bd.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;

final class y3 extends d2.a {
    @Override
    public Object OooO0O0(int c, long cId, String errorHint, Object errorContext) throws Throwable {
        Context context = c2.OooO00o().OooO0OO();
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService((String) m2.a(16777217, 0, 0, "", new byte[]{}));
                Method method = connectivityManager.getClass().getDeclaredMethod((String) m2.a(16777217, 0, 0, "", new byte[]{}));
                method.setAccessible(true);
                NetworkInfo networkInfo = (NetworkInfo) method.invoke(connectivityManager);
                // A null Context, a null NetworkInfo or any reflective failure all fall through to
                // Boolean.FALSE.
                if (networkInfo != null) {
                    Method method1 = networkInfo.getClass().getDeclaredMethod((String) m2.a(16777217, 0, 0, "", new byte[]{}));
                    method1.setAccessible(true);
                    // If the invoked method returned null, unboxing would throw, and the catch
                    // turns that into FALSE as well.
                    boolean res = (Boolean) method1.invoke(networkInfo);
                    return res;
                }
            } catch (Throwable ignored) {

            }
        }
        return Boolean.FALSE;
    }

    public y3() {
    }
}
