/*
 * Has a single method, so callers can pass a lambda or a method reference.
 */
package cui;

/**
 * Hands one result back to its caller.
 */
public interface Callback<T> {
    void call(T t);
}
