/*
 * getBytes uses the platform's default charset, which is UTF-8 on Android.
 */
package ms.bz.bd.c;

/**
 * Reads hidden names. They are kept as given: the argument's bytes are returned unchanged.
 */
final class k1 {

    private k1() {
    }

    static byte[] OooO0o(String value) {
        return value.getBytes();
    }
}
