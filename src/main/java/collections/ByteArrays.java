/*
 * Guards converted byte arrays: a null array fails at once with a NullPointerException whose
 * message is "bytes".
 */
package collections;

/** Checks on byte arrays that the loaders make. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** The array a conversion returned must exist. */
    public static void check(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
    }
}
