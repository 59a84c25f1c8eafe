/*
 * Only the value argument matters; kind, both ints and the byte array are ignored.
 */
package ms.bz.bd.c;

/**
 * Reads the handlers' hidden strings. They are kept as given: the string argument is returned
 * unchanged.
 */
final class m2 {

    private m2() {
    }

    static Object a(int kind, int arg1, int arg2, String value, byte[] data) {
        return value;
    }
}
