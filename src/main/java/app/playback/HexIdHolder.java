/*
 * A singleton whose toString renders the shared volatile counter in base 16; for example, 255
 * becomes ff.
 */
package app.playback;

public final class HexIdHolder {
    public static volatile int counter;
    public static final HexIdHolder instance = new HexIdHolder();
    public static final HexIdHolder INSTANCE = instance;

    @Override
    public String toString() {
        int value = counter;
        kotlin.text.CharsKt.checkRadix(16);
        return Integer.toString(value, 16);
    }
}
