/*
 * A stream source whose kind, fixed at construction, selects one of three ways to build a request
 * Uri from the inherited provider record. The kind also decides the user agent and the reported
 * source type. Kind 0 parses an address built from the server setting and adds a token query
 * parameter. Kind 1 builds a path that ends with the token. Any other kind puts login and password
 * in the path. Each branch returns null when a provider value it needs is null.
 */
package app.playlist2;

import android.net.Uri;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.channel.Channel;
import app.settings.Settings;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import kotlin.Pair;

public final class UriProvider extends BaseSource {
    public final int kind;

    public UriProvider(int kind2) {
        // Kind 2 passes 3 and 14 to the base constructor, and every other kind passes null and 15.
        super(kind2 == 2 ? 3 : null, (String) null, (String) null, (String) null, kind2 == 2 ? 14 : 15);
        this.kind = kind2;
    }

    @Override
    public Uri buildUri() {
        String str;
        Pair pair;
        switch (this.kind) {
            case 0: {
                Objects.requireNonNull(this.provider);
                String str2 = this.provider.token;
                if (str2 == null) {
                    return null;
                }
                String str3 = str2;
                Objects.requireNonNull(this.provider);
                String str5 = this.provider.server;
                if (str5 != null) {
                    // Three specific server values each choose their own string and number, two
                    // with 18817 and one with 18816. A null server, any other value, or a hash
                    // match with different text falls back to the default string with 18817.
                    switch (str5.hashCode()) {
                        case 49:
                            if (str5.equals(StringDecoder.decode(-119350894246300L))) {
                                pair = new Pair(StringDecoder.decode(-119376664050076L), 18817);
                                break;
                            }
                            pair = new Pair(StringDecoder.decode(-119423908690332L), 18817);
                            break;
                        case 50:
                            if (str5.equals(StringDecoder.decode(-119359484180892L))) {
                                pair = new Pair(StringDecoder.decode(-119393843919260L), 18817);
                                break;
                            }
                            pair = new Pair(StringDecoder.decode(-119423908690332L), 18817);
                            break;
                        case 51:
                            if (str5.equals(StringDecoder.decode(-119368074115484L))) {
                                pair = new Pair(StringDecoder.decode(-119406728821148L), 18816);
                                break;
                            }
                            pair = new Pair(StringDecoder.decode(-119423908690332L), 18817);
                            break;
                        default:
                            pair = new Pair(StringDecoder.decode(-119423908690332L), 18817);
                            break;
                    }
                } else {
                    pair = new Pair(StringDecoder.decode(-119423908690332L), 18817);
                }
                Pair pair2 = pair;
                // The chosen pair's string and number are placed between three decoded fragments
                // to form the address, which is then parsed.
                String address = StringDecoder.decode(-119441088559516L) + (String) pair2.getFirst()
                        + StringDecoder.decode(-119475448297884L) + ((Number) pair2.getSecond()).intValue()
                        + StringDecoder.decode(-119531282872732L);
                Uri.Builder builder = Uri.parse(address).buildUpon();
                String paramName = StringDecoder.decode(-119595707382172L);
                // The query value joins provider.token, read again here, to the token read above
                // with a colon, e.g. token t gives t:t.
                return builder.appendQueryParameter(paramName, this.provider.token + ":" + str3).build();
            }

            case 1: {
                Objects.requireNonNull(this.provider);
                String str6 = this.provider.token;
                if (str6 == null) {
                    return null;
                }
                // Kind 1 builds the Uri from a decoded base plus three segments: a fixed one, one
                // chosen by the URL mode setting, and the token with a decoded suffix.
                UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-128301606091164L), false, null, 6);
                UrlBuilder.appendSegment(urlBuilder, StringDecoder.decode(-128391800404380L), false, 2);
                // The middle segment depends on whether the URL_MODE setting equals one decoded
                // value; any other value selects the alternative segment.
                if (Intrinsics.areEqual(Settings.getString(Settings.URL_MODE, false, 1, null), StringDecoder.decode(-128430455110044L))) {
                    str = StringDecoder.decode(-128443340011932L);
                } else {
                    str = StringDecoder.decode(-128469109815708L);
                }
                UrlBuilder.appendSegment(urlBuilder, str, false, 2);
                UrlBuilder.appendSegment(urlBuilder, Intrinsics.stringPlus(str6, StringDecoder.decode(-128486289684892L)), false, 2);
                return urlBuilder.build();
            }

            default: {
                Objects.requireNonNull(this.provider);
                String str7 = this.provider.login;
                // Both login and password must be non-null, and if either is missing the method
                // returns null.
                if (str7 != null) {
                    Objects.requireNonNull(this.provider);
                    String str8 = this.provider.password;
                    if (str8 != null) {
                        UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-136251590556060L), false, null, 6);
                        UrlBuilder.appendSegment(urlBuilder, StringDecoder.decode(-136294540229020L), false, 2);
                        // login and password are joined with a colon, e.g. u and p give u:p, and
                        // added through addPath rather than appendSegment.
                        urlBuilder.addPath(str7 + ":" + str8, true);
                        UrlBuilder.appendSegment(urlBuilder, StringDecoder.decode(-136303130163612L), false, 2);
                        UrlBuilder.appendSegment(urlBuilder, StringDecoder.decode(-136311720098204L), false, 2);
                        return urlBuilder.build();
                    }
                    return null;
                }
                return null;
            }
        }
    }

    @Override
    public String getUserAgent(Channel channel) {
        // Only kind 2 supplies a user agent, whatever the channel; every other kind returns null.
        switch (this.kind) {
            case 2:
                return StringDecoder.decode(-136367554673052L);
            default:
                return null;
        }
    }

    @Override
    public int getSourceType() {
        // Kind 0 reports source type 1, and every other kind uses BaseSource's value.
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return super.getSourceType();
        }
    }
}
