/*
 * Supplies a BaseSource whose URI, list and load-mode behavior depends on the kind passed to the
 * constructor. Kind 0 builds its addresses from the provider's login and password, both for
 * buildUri and, when no parent item is given, for the top-level list loaded through
 * UrlPlaylistSource. Every other kind builds a token-based URI from the provider's server and
 * token, and leaves buildList and getLoadMode to BaseSource. Each method reads the inherited
 * provider field, so it must be set before any call.
 */
package app.playlist2;

import android.net.Uri;

import app.catalog.CatalogLoader;
import app.media.parse.UrlPlaylistSource;
import app.media.parse.VodItem;
import app.provider.ProviderRepository;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import kotlin.collections.EmptyList;

import java.util.List;

public final class ChannelSource extends BaseSource {

    /**
     * Chosen once at construction and read by every override to pick its branch: 0 selects the
     * login/password variant, any other value the token/server variant.
     */
    public final int kind;

    public ChannelSource(int i) {
        // Kind 1 passes 2, null, null, 1 and 6 to BaseSource; every other kind passes null for the
        // first four arguments and 15 for the last.
        super(i == 1 ? 2 : null, null, null, i == 1 ? 1 : null, i == 1 ? 6 : 15);
        this.kind = i;
    }

    @Override
    public Uri buildUri() {
        // Returns null rather than a partial URI when a required credential is missing, so callers
        // must handle a null result.
        switch (kind) {
            case 0:
                ProviderRepository.Provider provider = this.provider;
                if (provider.login == null) {
                    return null;
                }
                ProviderRepository.Provider provider2 = this.provider;
                if (provider2.password == null) {
                    return null;
                }
                // The order is fixed: base, login, password, then a fixed segment, followed by one
                // fixed query parameter.
                UrlBuilder builder = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringDecoder.decode(-123126170499484L), false, null, 6);
                ProviderRepository.Provider provider3 = this.provider;
                String login = provider3.login;
                UrlBuilder.appendSegment$default(builder, login, false, 2);
                ProviderRepository.Provider provider4 = this.provider;
                String password = provider4.password;
                UrlBuilder.appendSegment$default(builder, password, false, 2);
                UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-123186300041628L), false, 2);
                builder.addQuery(StringDecoder.decode(-123216364812700L), StringDecoder.decode(-123237839649180L));
                return builder.build();
            default:
                String token = this.provider.token;
                if (token == null) {
                    return null;
                }
                ProviderRepository.Provider provider5 = this.provider;
                String server = provider5.server;
                if (server == null) {
                    // A missing server falls back to a fixed default, whereas a missing token
                    // aborts with null above.
                    server = StringDecoder.decode(-161166695840156L);
                }
                UrlBuilder builder2 = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringDecoder.decode(-161201055578524L), true, null, 4);
                UrlBuilder.appendSegment$default(builder2, server, false, 2);
                UrlBuilder.appendSegment$default(builder2, token, false, 2);
                UrlBuilder.appendSegment$default(builder2, StringDecoder.decode(-161256890153372L), false, 2);
                return builder2.build();
        }
    }

    @Override
    public List<VodItem> buildList(VodItem vodItem, CatalogLoader.LoadState loadState) {
        switch (kind) {
            case 0:
                StringDecoder.decode(-123263609452956L);
                // With a parent item kind 0 has no children, so only the top-level call (vodItem
                // null) fetches anything.
                if (vodItem != null) {
                    return EmptyList.INSTANCE;
                }
                UrlBuilder builder = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringDecoder.decode(-123280789322140L), false, null, 6);
                ProviderRepository.Provider provider = this.provider;
                String login = provider.login;
                UrlBuilder.appendSegment$default(builder, login, false, 2);
                ProviderRepository.Provider provider2 = this.provider;
                String password = provider2.password;
                UrlBuilder.appendSegment$default(builder, password, false, 2);
                UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-123340918864284L), false, 2);
                // The list address follows the same login/password path shape as buildUri, with
                // its own base and final segment, and UrlPlaylistSource loads its groups under the
                // given load state.
                return new UrlPlaylistSource(builder.toString(), 1, null, null, 1, false, 12).loadGroups(loadState);
            default:
                return super.buildList(vodItem, loadState);
        }
    }

    @Override
    public int getLoadMode() {
        switch (kind) {
            case 0:
                // Kind 0 forces load mode 1; other kinds keep BaseSource's mode.
                return 1;
            default:
                return super.getLoadMode();
        }
    }
}
