/*
 * Creates a playlist source with only the base defaults.
 */
package app.playlist2;

/**
 * A template playlist source at the provider's URL, with every default of the playlist source.
 */
public final class SimpleSource extends BaseSource {
    public SimpleSource() {
        super(null, null, null, null, 15);
    }
}
