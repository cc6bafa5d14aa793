/*
 * Holds no state; each reset call starts one more ExitAfterDelay thread through
 * PlaylistProviderType.
 */
package app.settings2;

/**
 * Acts when a provider is refused by the providers' filter: the program's state is reset the way
 * {@link PlaylistProviderType#reset()} does it.
 */
public final class ResetHelper {
    public static final ResetHelper INSTANCE = new ResetHelper();

    private ResetHelper() {
    }

    public void reset() {
        PlaylistProviderType.INSTANCE.reset();
    }
}
