/*
 * Creates a playlist source with the base defaults and records the given kind.
 */
package app.playlist2;

/**
 * A template playlist source at the provider's URL; kind tells the template's variant.
 */
public final class StreamUriSource extends BaseSource {
    public final int kind;

    public StreamUriSource(int kind) {
        super(null, null, null, null, 15);
        this.kind = kind;
    }
}
