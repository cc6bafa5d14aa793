/*
 * Reports whether the channel list has loaded, as a boolean from a zero-argument function the
 * archive screen polls.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The archive screen waits for the channel list: true once the first channel load set bit 2 of
 * the counter (the test the playlist screen makes too).
 */
public final class ArchiveScreenCheck extends Lambda implements Function0 {
    public static final ArchiveScreenCheck INSTANCE = new ArchiveScreenCheck();

    public ArchiveScreenCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Only the bit of value 2 is tested, so other bits of the counter do not affect the
        // result.
        return (HexIdHolder.counter & 2) == 2;
    }
}
