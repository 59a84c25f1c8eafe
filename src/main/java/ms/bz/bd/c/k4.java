/*
 * Creates an instance of a class whose name comes from k1.OooO0o applied to an m2.a string,
 * passing the shared Context to it. It then reflectively calls one of that class's String-taking
 * methods with a third such string.
 */
package ms.bz.bd.c;

import android.content.Context;

import java.lang.reflect.Method;

final class k4 extends d2.a {
    @Override
    public Object OooO0O0(int c, long cId, String errorHint, Object errorContext) throws Throwable {
        Context context = c2.OooO00o().OooO0OO();
        double res = 0d;
        try {
            Class<?> aClass = Class.forName(new String(k1.OooO0o((String) m2.a(16777217, 0, 0, "", new byte[]{}))));
            Object object = aClass.getConstructor(Context.class).newInstance(context);
            Method method = aClass.getDeclaredMethod(new String(k1.OooO0o((String) m2.a(16777217, 0, 0, "", new byte[]{}))), String.class);
            method.setAccessible(true);
            res = (double) method.invoke(object, new String(k1.OooO0o((String) m2.a(16777217, 0, 0, "", new byte[]{}))));
        } catch (Throwable ignored) {

        }
        // Any failure leaves res at 0, so the method returns "0". A result such as 3.7 is
        // truncated to "3".
        return Integer.toString((int) res);
    }

    public k4() {
    }
}
