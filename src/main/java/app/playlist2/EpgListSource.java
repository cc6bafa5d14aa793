/*
 * Builds a template source that keeps the provider's playlist but points its guide list at the
 * name; the mask can clear the name or the kind.
 */
package app.playlist2;

import java.util.Collections;

/**
 * A template playlist source at the provider's URL whose programme guide is at the template's
 * fixed address (name), when it names one; kind tells the template's variant.
 */
public final class EpgListSource extends BaseSource {
    public final String name;
    public final int kind;

    /** Each set bit of mask leaves one argument at its default: 1 name, 2 kind. */
    public EpgListSource(String name, int kind, int mask) {
        super(null, null, null, null, 15);
        this.name = (mask & 1) != 0 ? null : name;
        this.kind = (mask & 2) != 0 ? 0 : kind;
        // With no name, epgUrls stays as the superclass constructor left it; a name makes it a
        // one-element list.
        if (this.name != null) {
            this.epgUrls = Collections.singletonList(this.name);
        }
    }
}
