/*
 * An immutable pair of the parameter map and an optional EpgProgram; DeepLinkHandler builds it
 * with a null programme from a link's query parameters.
 */
package app.deeplink;

import java.util.Map;

import app.epg2.EpgProgram;

/**
 * A link that asks to open a channel (params "channel", "category", "type"), with the programme
 * for archive links.
 */
public final class DeepLink {
    public final Map<String, String> params;
    public final EpgProgram program;

    public DeepLink(Map<String, String> params, EpgProgram program) {
        this.params = params;
        this.program = program;
    }
}
