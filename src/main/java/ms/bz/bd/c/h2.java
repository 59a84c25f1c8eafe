/*
 * Passes the shared Context, errorHint and errorContext's string form to l2.OooO0O0. A true result
 * yields a string from m2.a. A false result, or any Throwable (including a null errorContext),
 * yields null.
 */
package ms.bz.bd.c;

final class h2 extends d2.a {
    public h2() {
    }

    @Override
    public Object OooO0O0(int c, long cId, String errorHint, Object errorContext) throws Throwable {
        boolean rst = false;
        try {
            rst = l2.OooO0O0(c2.OooO00o().OooO0OO(), errorHint, errorContext.toString());
        } catch (Throwable e) {
            String hint = (String) m2.a(16777217, 0, 0, "", new byte[]{});
        }
        return rst ? (String) m2.a(16777217, 0, 0, "", new byte[]{}) : null;
    }

}
