/*
 * Builds a template source whose fixed URL is the name; mask value 1 clears the name and value 2
 * resets kind to 0.
 */
package app.playlist2;

/**
 * A template playlist source: the playlist at the template's fixed address (name), or at the
 * provider's URL when the template names none; kind tells the template's variant.
 */
public final class FileSource extends BaseSource {
    public final String name;
    public final int kind;

    /** Each set bit of mask leaves one argument at its default: 1 name, 2 kind. */
    public FileSource(String name, int kind, int mask) {
        super(null, null, null, null, 15);
        this.name = (mask & 1) != 0 ? null : name;
        this.kind = (mask & 2) != 0 ? 0 : kind;
        this.fixedUrl = this.name;
    }

    /** The template's address with the default variant; bit 1 of mask drops the address. */
    public FileSource(String name, int mask) {
        // Forcing bit 2 always leaves kind 0, so FileSource("x", 1) has neither a name nor a kind.
        this(name, 0, mask | 2);
    }
}
