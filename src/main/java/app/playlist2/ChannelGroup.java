/*
 * Builds a template source whose fixed URL is the given name, unless the mask clears the name.
 */
package app.playlist2;

/**
 * A template playlist source at the template's fixed address (name), or at the provider's URL when
 * the template names none.
 */
public final class ChannelGroup extends BaseSource {
    public final String name;

    /** Bit 1 of mask leaves the name at its default (none). */
    public ChannelGroup(String name, int mask) {
        super(null, null, null, null, 15);
        this.name = (mask & 1) != 0 ? null : name;
        // fixedUrl mirrors name, so ChannelGroup("x", 1) leaves both null.
        this.fixedUrl = this.name;
    }
}
