/*
 * Implements three BaseSource variants in one class, chosen by kind. Kind 0 post-processes
 * downloaded playlist text, trims group titles and sets its own thread count. Kind 1 builds fixed
 * catalog addresses, rewrites channel and item links using the provider's server, token and
 * credentials, and checks completeness. Kind 2 builds a token-based playlist URI. Every override
 * switches on kind and falls back to BaseSource, or a fixed result, for kinds it does not handle.
 * All of them read the inherited provider, and the constructor sets the inherited type, active and
 * weight fields for every kind except 2.
 */
package app.playlist2;

import android.net.Uri;

import app.catalog.CatalogLoader;
import app.channel.Channel;
import app.media.parse.PlaylistLoader;
import app.media.parse.VodItem;
import app.net.HttpClient;
import app.playlist.PlaylistParser;
import app.playlist.UrlTemplate;
import app.provider.ProviderRepository;
import app.settings2.StringUtils;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Source variants selected by kind; each override dispatches on it.

public final class PlaylistSource extends BaseSource {

    /**
     * Fixed in the constructor; each override branches on it.
     */
    public final int kind;

    /** The kind-0 source (the template default). */
    public PlaylistSource() {
        this(0);
    }

    public PlaylistSource(int i) {
        // Kind 1 passes 3 and 6 where other kinds pass null and 7; the fourth argument is 1 for
        // all kinds.
        super(i == 1 ? 3 : null, null, null, 1, i == 1 ? 6 : 7);
        this.kind = i;
        // Kind 1 uses the Flussonic template and kind 2 keeps BaseSource's defaults; any other
        // kind uses Shift. Both configured branches enable the source with weight 72.
        if (i == 1) {
            type = UrlTemplate.Flussonic;
            active = true;
            weight = 72.0d;
        } else if (i != 2) {
            type = UrlTemplate.Shift;
            weight = 72.0d;
            active = true;
        }
    }

    @Override
    public String getGroupTitle(EnumMap<PlaylistParser.PlaylistTag, String> enumMap) {
        switch (kind) {
            case 0:
                StringDecoder.decode(-123104695663004L);
                // A blank or missing group-title tag yields null.
                String title = StringUtils.nullIfBlank((String) enumMap.get(PlaylistParser.PlaylistTag.GROUP_TITLE));
                if (title != null) {
                    // Keep only the part before '|' when it is not empty
                    String prefix = StringUtils.nullIfBlank(StringsKt.substringBefore(title, '|', title));
                    // Example: "Sports|HD" becomes "Sports"; a title without '|' is kept whole,
                    // since substringBefore then returns the title itself; " |HD" keeps the full
                    // title because its blank prefix becomes null.
                    if (prefix != null) {
                        if (prefix.length() > 0) {
                            title = prefix;
                        } else {
                            return title;
                        }
                    }
                    return title;
                }
                return title;
            default:
                return StringUtils.nullIfBlank((String) enumMap.get(PlaylistParser.PlaylistTag.GROUP_TITLE));
        }
    }

    @Override
    public BufferedReader openReader(String url) {
        switch (kind) {
            case 0:
                StringDecoder.decode(-122563529783708L);
                ProviderRepository.Provider provider = this.provider;
                BufferedReader reader;
                // Providers whose addedTime divided by 1000 is below a fixed threshold keep the
                // inherited reader; only values at or above it take the fetch-and-patch path.
                if ((int) (provider.addedTime / 1000L) < 1639547418) {
                    reader = super.openReader(url);
                } else {
                    HashMap map = new HashMap();
                    ProviderRepository.Provider provider2 = this.provider;
                    // A provider attribute, when present, goes into the map passed to the fetch
                    // under a fixed key.
                    String attr = provider2.attrs.get(StringDecoder.decode(-122606479456668L));
                    if (attr != null) {
                        map.put(StringDecoder.decode(-122619364358556L), attr);
                    }
                    HttpClient client = HttpClient.INSTANCE;
                    String body = StringUtils.nullIfBlank(HttpClient.fetchString$default(client, url, map, false, null, null, 28));
                    // A blank body falls back to the inherited reader.
                    if (body == null) {
                        reader = super.openReader(url);
                    } else if (StringsKt.lines(body).size() / 2 < 2600) {
                        reader = new BufferedReader(new StringReader(body));
                    } else {
                        // Large playlists are rebuilt from a template filled with values from the first matching line
                        String template = StringUtils.nullIfBlank(HttpClient.fetchString$default(client, StringDecoder.decode(-122666608998812L), null, false, null, null, 30));
                        // The template is used only if its length lies between half and about ten
                        // times the body's length. For a 100,000-character body that means roughly
                        // 50,000 to 1,000,000 characters.
                        if (template != null && template.length() >= body.length() / 2 && body.length() >= template.length() / 10) {
                            Iterator<String> iterator = StringsKt.lines(body).iterator();
                            String firstPart;
                            String secondPart;
                            // Scans lines until one yields both values; if none does, the
                            // unmodified body is returned.
                            do {
                                if (!iterator.hasNext()) {
                                    return new BufferedReader(new StringReader(body));
                                }
                                String line = iterator.next();
                                // A line qualifies if it starts with either of two fixed prefixes.
                                // From it, the text after each of two markers, up to the next '/',
                                // gives the first and second values, blank counting as absent.
                                boolean matches = StringsKt.startsWith(line, StringDecoder.decode(-122834112723356L), false);
                                firstPart = null;
                                if (!matches && !StringsKt.startsWith(line, StringDecoder.decode(-122868472461724L), false)) {
                                    secondPart = null;
                                } else {
                                    firstPart = StringUtils.nullIfBlank(StringsKt.substringBefore(StringsKt.substringAfter(line, StringDecoder.decode(-122907127167388L), line),
                                            '/', StringsKt.substringAfter(line, StringDecoder.decode(-122907127167388L), line)));
                                    secondPart = StringUtils.nullIfBlank(StringsKt.substringBefore(StringsKt.substringAfter(line, StringDecoder.decode(-122924307036572L), line),
                                            '/', StringsKt.substringAfter(line, StringDecoder.decode(-122924307036572L), line)));
                                }
                            } while (firstPart == null || secondPart == null);
                            // Every occurrence of the first placeholder becomes a fixed prefix,
                            // the first value and a slash. Every occurrence of the second becomes
                            // the second value between slashes.
                            String patched = StringsKt.replace(StringsKt.replace(template, StringDecoder.decode(-122954371807644L),
                                    StringDecoder.decode(-123014501349788L) + firstPart + "/", false), StringDecoder.decode(-123031681218972L),
                                    "/" + secondPart + "/", false);
                            return new BufferedReader(new StringReader(patched));
                        }
                        reader = new BufferedReader(new StringReader(body));
                    }
                }
                return reader;
            default:
                return super.openReader(url);
        }
    }

    @Override
    public Uri buildUri() {
        switch (kind) {
            case 1:
                // Kind 1 needs no provider data: a fixed base and one fixed segment.
                UrlBuilder builder = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringDecoder.decode(-129740420135324L), false, null, 6);
                UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-129817729546652L), false, 2);
                return builder.build();
            case 2:
                // Kind 2 returns null without a token; the token sits between two fixed leading
                // segments and one fixed trailing segment.
                String token = this.provider.token;
                if (token == null) {
                    return null;
                }
                UrlBuilder builder2 = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringDecoder.decode(-161046436755868L), true, null, 4);
                UrlBuilder.appendSegment$default(builder2, StringDecoder.decode(-161080796494236L), false, 2);
                UrlBuilder.appendSegment$default(builder2, StringDecoder.decode(-161093681396124L), false, 2);
                UrlBuilder.appendSegment$default(builder2, token, false, 2);
                UrlBuilder.appendSegment$default(builder2, StringDecoder.decode(-161106566298012L), false, 2);
                return builder2.build();
            default:
                return super.buildUri();
        }
    }

    @Override
    public boolean resolveLink(Channel channel, Map<String, String> map) {
        switch (kind) {
            case 1:
                StringDecoder.decode(-129873564121500L);
                StringDecoder.decode(-129886449023388L);
                // Without a channel URL nothing can be resolved, so false is returned.
                String link = channel.url;
                if (link == null) {
                    return false;
                }
                ProviderRepository.Provider provider = this.provider;
                String server = provider.server;
                if (server != null) {
                    // hashCode narrows and equals confirms one of four fixed server values; each
                    // swaps one or two fixed substrings in the link. A null or unlisted server
                    // leaves the link as is.
                    switch (server.hashCode()) {
                        case 3439:
                            if (server.equals(StringDecoder.decode(-129946578565532L))) {
                                link = StringsKt.replace(StringsKt.replace(link, StringDecoder.decode(-130483449477532L), StringDecoder.decode(-130582233725340L),
                                        false), StringDecoder.decode(-130766917319068L), StringDecoder.decode(-130861406599580L), false);
                            }
                            break;
                        case 3651:
                            if (server.equals(StringDecoder.decode(-129907923859868L))) {
                                link = StringsKt.replace(link, StringDecoder.decode(-129959463467420L), StringDecoder.decode(-130041067846044L), false);
                            }
                            break;
                        case 3724:
                            if (server.equals(StringDecoder.decode(-129920808761756L))) {
                                link = StringsKt.replace(link, StringDecoder.decode(-130208571570588L), StringDecoder.decode(-130303060851100L), false
                                        );
                            }
                            break;
                        case 3742:
                            if (server.equals(StringDecoder.decode(-129933693663644L))) {
                                link = StringsKt.replace(StringsKt.replace(link, StringDecoder.decode(-131041795226012L),
                                        StringDecoder.decode(-131123399604636L), false), StringDecoder.decode(-131299493263772L),
                                        StringDecoder.decode(-131376802675100L), false);
                            }
                            break;
                    }
                }
                // Links containing this marker become archive links. The last path segment is
                // replaced by a fixed one, the provider token is added as a query parameter, and
                // the channel is flagged as archived with a fixed duration.
                if (StringsKt.contains(link, StringDecoder.decode(-131548601366940L), false)) {
                    UrlBuilder builder = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringsKt.substringBeforeLast(link, '/', link), false, null, 6);
                    UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-131595846007196L), false, 2);
                    builder.addQuery(StringDecoder.decode(-131643090647452L), this.provider.token);
                    channel.url = builder.toString();
                    channel.hasArchive = true;
                    channel.setDurationDays(StringDecoder.decode(-131668860451228L));
                    return true;
                } else if (!StringsKt.contains(link, StringDecoder.decode(-131677450385820L), false)) {
                    // Links with neither marker are stored as rewritten above.
                    channel.url = link;
                    return true;
                } else {
                    // Otherwise the query string is dropped and replaced by one parameter holding
                    // login, a colon and password; login "a" and password "b" give "a:b".
                    UrlBuilder builder2 = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringsKt.substringBeforeLast(link, '?', link), false, null, 6);
                    String key = StringDecoder.decode(-131703220189596L);
                    String login = String.valueOf(this.provider.login);
                    builder2.addQuery(key, login + ":" + this.provider.password);
                    channel.url = builder2.toString();
                    return true;
                }
            default:
                return super.resolveLink(channel, map);
        }
    }

    @Override
    public String resolveUrl(VodItem vodItem, boolean flag) {
        switch (kind) {
            case 1:
                StringDecoder.decode(-131917968554396L);
                // Kind 1 treats the item's description as its playable address and replaces any
                // query with the provider token; a null description yields null. Other kinds
                // return the description unchanged.
                String description = vodItem.description;
                if (description != null) {
                    UrlBuilder builder = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringsKt.substringBeforeLast(description, '?', description), false, null, 6);
                    builder.addQuery(StringDecoder.decode(-131935148423580L), this.provider.token);
                    return builder.toString();
                }
                return null;
            default:
                return vodItem.description;
        }
    }

    @Override
    public boolean isComplete() {
        switch (kind) {
            case 1:
                ProviderRepository.Provider provider = this.provider;
                // Kind 1 counts as complete only when login, password and token are all non-blank.
                if (StringUtils.nullIfBlank(provider.login) == null) {
                    return false;
                }
                ProviderRepository.Provider provider2 = this.provider;
                if (StringUtils.nullIfBlank(provider2.password) == null) {
                    return false;
                }
                ProviderRepository.Provider provider3 = this.provider;
                if (StringUtils.nullIfBlank(provider3.token) == null) {
                    return false;
                }
                return true;
            default:
                return super.isComplete();
        }
    }

    @Override
    public String getTypeName(Channel channel) {
        switch (kind) {
            case 1:
                String link;
                // A fixed type name is returned only for a channel whose URL contains a fixed
                // marker. A null channel, null URL or no match gives null, as does every other
                // kind.
                if (channel == null || (link = channel.url) == null || !StringsKt.contains(link, StringDecoder.decode(-131724695026076L), false)) {
                    return null;
                }
                return StringDecoder.decode(-131754759797148L);
            default:
                return null;
        }
    }

    @Override
    public List<VodItem> buildList(VodItem vodItem, CatalogLoader.LoadState loadState) {
        switch (kind) {
            case 1:
                StringDecoder.decode(-131767644699036L);
                // At the top level (no parent item) the catalog is loaded from a fixed address,
                // which is also recorded on the loader through setUrl.
                if (vodItem == null) {
                    PlaylistLoader playlistLoader = new PlaylistLoader();
                    UrlBuilder builder = UrlBuilder.Companion.instance$default(UrlBuilder.Companion, StringDecoder.decode(-131784824568220L), false, null, 6);
                    UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-131862133979548L), false, 2);
                    String listUrl = builder.toString();
                    playlistLoader.setUrl(listUrl);
                    return playlistLoader.load(listUrl, null, loadState);
                } else if (vodItem.cachedData != null) {
                    // Children are built from data cached on the parent; a parent without cached
                    // data has none.
                    return new PlaylistLoader().loadChildren(vodItem, loadState, null);
                } else {
                    return EmptyList.INSTANCE;
                }
            default:
                return super.buildList(vodItem, loadState);
        }
    }

    @Override
    public int getThreads() {
        switch (kind) {
            case 0:
                // Kind 0 uses 2 threads; other kinds keep BaseSource's count.
                return 2;
            default:
                return super.getThreads();
        }
    }
}
