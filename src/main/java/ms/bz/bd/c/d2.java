/*
 * A holder class that can't be instantiated; its nested abstract class a is the contract each
 * handler implements, and implementations may throw any Throwable.
 */
package ms.bz.bd.c;

/**
 * The device-fact handlers: each {@link a} answers one query.
 */
public final class d2 {

    private d2() {
    }

    /**
     * One handler: the query's code and id, a hint and an argument in, the answer out.
     */
    public abstract static class a {
        public abstract Object OooO0O0(int c, long cId, String errorHint, Object errorContext) throws Throwable;
    }
}
