package app.playback;

/**
 * Gives the shared counter as text in base 16.
 */
public final class HexIdHolder {
    public static volatile int counter;
    public static final HexIdHolder instance = new HexIdHolder();

    @Override
    public String toString() {
        int value = counter;
        e.n_2.b(16);
        // A counter of 255 gives "ff".
        return Integer.toString(value, 16);
    }
}
