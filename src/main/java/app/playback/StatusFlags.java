/*
 * A one-element array shared by all code; Java starts its one value at 0.
 */
package app.playback;

/**
 * Status words; while flags[0] is 0 the settings screen verifies the app signature.
 */
public final class StatusFlags {
    public static final int[] flags = new int[1];

    private StatusFlags() {
    }
}
