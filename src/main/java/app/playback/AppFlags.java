/*
 * Holds a static switch, false unless some code sets it, that is read when a provider is typed in.
 */
package app.playback;

/**
 * Switches read when a provider is typed in. Nothing in this build turns the provider lookup off.
 */
public final class AppFlags {
    public static boolean lookupDisabled;

    private AppFlags() {
    }
}
