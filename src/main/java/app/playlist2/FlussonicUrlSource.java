/*
 * Playlist source with two URL shapes picked by the constructor's variant. Variant 0 maps the
 * configured server setting to a host and adds the token as a query parameter. Any other variant
 * places the token as a path segment between a fixed base and a fixed trailing segment. Only
 * variant 1 switches the inherited URL template to the Flussonic one. Both shapes return null
 * without a usable token, and every variant reports type 1.
 */
package app.playlist2;

import android.net.Uri;

import app.playlist.UrlTemplate;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FlussonicUrlSource extends BaseSource {
    public final int variant;

    public FlussonicUrlSource(int variant) {
        super(null, null, null, null, 15);
        this.variant = variant;

        if (variant == 1) {
            template = UrlTemplate.Flussonic;
        }
    }

    @Override // app.playlist2.BaseSource
    public Uri buildPlaylistUri() {
        int variant = this.variant;
        Uri uri = null;
        switch (variant) {
            case 0: {
                // Variant 0 checks the token only for null, so a blank token still builds a URL,
                // unlike the other branch.
                if (settings.token != null) {
                    String server = settings.server;
                    String host;
                    if (server != null) {
                        // The hashCode switch narrows the server value to three candidates before
                        // the equals check; a hash match with a different string, any other value,
                        // or a null server all fall back to the same default host.
                        switch (server.hashCode()) {
                            case 49:
                                if (!server.equals(StringDecoder.decode(-122215637432732L))) {
                                    host = StringDecoder.decode(-122292946844060L);
                                    break;
                                }
                                host = StringDecoder.decode(-122241407236508L);
                                break;
                            case 50:
                                if (!server.equals(StringDecoder.decode(-122224227367324L))) {
                                    host = StringDecoder.decode(-122292946844060L);
                                    break;
                                }
                                host = StringDecoder.decode(-122258587105692L);
                                break;
                            case 51:
                                if (!server.equals(StringDecoder.decode(-122232817301916L))) {
                                    host = StringDecoder.decode(-122292946844060L);
                                    break;
                                }
                                host = StringDecoder.decode(-122275766974876L);
                                break;
                            default:
                                host = StringDecoder.decode(-122292946844060L);
                                break;
                        }
                    } else {
                        host = StringDecoder.decode(-122292946844060L);
                    }
                    // The host and a fixed suffix are joined as text and parsed once, then the
                    // token is appended as an encoded query parameter.
                    Uri.Builder builder = Uri.parse(Intrinsics.stringPlus(host, StringDecoder.decode(-122310126713244L))).buildUpon();
                    String tokenKey = StringDecoder.decode(-122473335470492L);
                    uri = builder.appendQueryParameter(tokenKey, settings.token).build();
                }
                return uri;
            }
            default: {
                String token = settings.token;
                // Blank tokens such as "  " are rejected here as well as null.
                if (token != null && !StringsKt.isBlank(token)) {
                    // appendPath encodes the token, so a '/' inside it cannot add extra path
                    // segments.
                    uri = Uri.parse(StringDecoder.decode(-136380439574940L)).buildUpon().appendPath(settings.token).appendPath(StringDecoder.decode(-136496403691932L)).build();
                }
                return uri;
            }
        }
    }

    @Override // app.playlist2.BaseSource
    public int getSourceType() {
        // Reported the same for both variants.
        return 1;
    }
}
