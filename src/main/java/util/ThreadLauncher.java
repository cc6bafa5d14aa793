/*
 * Passes the three ids, in the same order, to u4.ThreadLauncher.launch, which decodes each and
 * keeps nothing.
 */
package util;

/** Decodes the three hidden strings that a key listener names (nothing reads them); see StringDecoder. */
public final class ThreadLauncher {
    private ThreadLauncher() {
    }

    public static void launch(long first, long second, long third) {
        u4.ThreadLauncher.launch(first, second, third);
    }
}
