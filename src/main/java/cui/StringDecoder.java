/*
 * Callers can route strings through decode; it applies no transformation.
 */
package cui;

/**
 * Reads the app's hidden strings. They are kept as given: the argument is returned unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
