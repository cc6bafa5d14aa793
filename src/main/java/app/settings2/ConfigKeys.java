/*
 * Gathers app-wide values as static kotlin.Lazy fields, each made by Closeables.lazy around a
 * provider singleton of this package, plus a few plain constants. The fields ending in $delegate
 * hold the Lazy objects, and the unsuffixed fields expose some of the same objects under the names
 * Kotlin callers read. The two URI lazies from MainUriProvider and HelpUriProvider go through
 * buildReport, while reportUriProvider$delegate is assembled by SettingsReportProvider from
 * reportFileKey$delegate. Static initializers run top to bottom, so every alias depends on its
 * delegate being declared above it.
 */
package app.settings2;

import android.net.Uri;

import java.util.Set;

import kotlin.Lazy;
import app.lazy.Closeables;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigKeys {

    /**
     * MainUriProvider and HelpUriProvider pass this instance as the first argument of buildReport.
     */
    public static final ConfigKeys INSTANCE = new ConfigKeys();

    /**
     * Both URI lazies on this and the next line pass a decoded path to buildReport and turn the
     * joined string into a Uri with Uri.parse.
     */
    public static final Lazy<Uri> primaryUri$delegate = Closeables.lazy(MainUriProvider.INSTANCE);
    public static final Lazy<Uri> secondaryUri$delegate = Closeables.lazy(HelpUriProvider.INSTANCE);
    public static final Lazy<String> languageKey$delegate = Closeables.lazy(LanguageKeyProvider.INSTANCE);
    public static final Lazy<String> themeKey$delegate = Closeables.lazy(ThemeKeyProvider.INSTANCE);
    /**
     * The only array-valued entry: HostArrayProvider returns three decoded strings in a new array
     * each time it is invoked.
     */
    public static final Lazy<String[]> hostList$delegate = Closeables.lazy(HostArrayProvider.INSTANCE);
    public static final Lazy<String> proxyKey$delegate = Closeables.lazy(ProxyKeyProvider.INSTANCE);
    public static final Lazy<String> cacheKey$delegate = Closeables.lazy(CacheKeyProvider.INSTANCE);
    public static final Lazy<String> timeoutKey$delegate = Closeables.lazy(TimeoutKeyProvider.INSTANCE);
    public static final Lazy<String> playerKey$delegate = Closeables.lazy(PlayerKeyProvider.INSTANCE);
    public static final Lazy<String> epgKey$delegate = Closeables.lazy(EpgKeyProvider.INSTANCE);
    public static final Lazy<String> streamKey$delegate = Closeables.lazy(StreamKeyProvider.INSTANCE);
    public static final Lazy<String> logKey$delegate = Closeables.lazy(LogKeyProvider.INSTANCE);
    public static final Lazy<String> updateKey$delegate = Closeables.lazy(UpdateKeyProvider.INSTANCE);
    public static final Lazy<String> bufferKey$delegate = Closeables.lazy(BufferKeyProvider.INSTANCE);
    public static final Lazy<String> userAgentKey$delegate = Closeables.lazy(UserAgentKeyProvider.INSTANCE);
    public static final Lazy<String> sortKey$delegate = Closeables.lazy(SortKeyProvider.INSTANCE);
    public static final Lazy<String> filterKey$delegate = Closeables.lazy(FilterKeyProvider.INSTANCE);
    public static final Lazy<String> listKey$delegate = Closeables.lazy(ListKeyProvider.INSTANCE);
    public static final Lazy<String> hostKey$delegate = Closeables.lazy(HostKeyProvider.INSTANCE);
    public static final Lazy<String> portKey$delegate = Closeables.lazy(PortKeyProvider.INSTANCE);
    public static final Lazy<String> pathKey$delegate = Closeables.lazy(PathKeyProvider.INSTANCE);
    public static final Lazy<String> tokenKey$delegate = Closeables.lazy(TokenKeyProvider.INSTANCE);
    public static final Lazy<String> nameKey$delegate = Closeables.lazy(NameKeyProvider.INSTANCE);
    public static final Lazy<String> passwordKey$delegate = Closeables.lazy(PasswordKeyProvider.INSTANCE);
    /**
     * SettingsReportProvider reads this lazy as the base of reportUriProvider$delegate, so
     * resolving that URI also resolves this value.
     */
    public static final Lazy<String> reportFileKey$delegate = Closeables.lazy(ReportFileKeyProvider.INSTANCE);

    public static final Lazy<String> accountKey$delegate = Closeables.lazy(AccountKeyProvider.INSTANCE);
    public static final Lazy<String> dataKey$delegate = Closeables.lazy(DataKeyProvider.INSTANCE);
    public static final Lazy<String> cookieKey$delegate = Closeables.lazy(CookieKeyProvider.INSTANCE);
    public static final Lazy<String> headerKey$delegate = Closeables.lazy(HeaderKeyProvider.INSTANCE);
    public static final Lazy<String> queryKey$delegate = Closeables.lazy(QueryKeyProvider.INSTANCE);

    public static final Lazy<String> tagKey$delegate = Closeables.lazy(TagKeyProvider.INSTANCE);
    public static final Lazy<String> groupKey$delegate = Closeables.lazy(GroupKeyProvider.INSTANCE);
    public static final Lazy<String> versionKey$delegate = Closeables.lazy(VersionKeyProvider.INSTANCE);
    /**
     * Built by SettingsReportProvider from reportFileKey$delegate plus three appended segments,
     * not through buildReport.
     */
    public static final Lazy<Uri> reportUriProvider$delegate = Closeables.lazy(SettingsReportProvider.INSTANCE);

    public static final Lazy<String> countryKey$delegate = Closeables.lazy(CountryKeyProvider.INSTANCE);
    public static final Lazy<String> regionKey$delegate = Closeables.lazy(RegionKeyProvider.INSTANCE);
    public static final Lazy<String> categoryKey$delegate = Closeables.lazy(CategoryKeyProvider.INSTANCE);
    public static final Lazy<String> channelKey$delegate = Closeables.lazy(ChannelKeyProvider.INSTANCE);
    public static final Lazy<String> catalogKey$delegate = Closeables.lazy(CatalogKeyProvider.INSTANCE);

    public static final Lazy<String> deviceKey$delegate = Closeables.lazy(DeviceKeyProvider.INSTANCE);
    public static final Lazy<String> sessionKey$delegate = Closeables.lazy(SessionKeyProvider.INSTANCE);
    /** Lazies under the names Kotlin callers read (ConfigKeys.dataKey.value). */
    public static final Lazy<String> dataKey = dataKey$delegate;
    /**
     * Each alias holds the same Lazy object as its $delegate field, so a value resolved through
     * either name is shared. Java runs static initializers in text order: moving an alias above
     * its delegate either fails to compile or, written qualified, copies null.
     */
    public static final Lazy<String> sessionKey = sessionKey$delegate;
    public static final Lazy<String> languageKey = languageKey$delegate;
    public static final Lazy<String> themeKey = themeKey$delegate;
    public static final Lazy<String> listKey = listKey$delegate;
    /**
     * Declared below the first aliases but above supportedLanguages near the end, which copies it;
     * ChannelListProvider supplies the set.
     */
    public static final Lazy<Set<String>> supportedLanguages$delegate = Closeables.lazy(ChannelListProvider.INSTANCE);

    /**
     * Starts a UrlBuilder from a decoded base string, appends path joined to a decoded suffix as a
     * single segment, and returns the whole address as a string. Example: for a path p the
     * appended segment is p immediately followed by the suffix, not two separate segments.
     */
    public static final String buildReport(ConfigKeys $this, String path) {
        UrlBuilder urlBuilder = UrlBuilder.Companion.create(
                UrlBuilder.Companion, StringDecoder.decode(-243067427207580L), true, null, 4);
        // Intrinsics.stringPlus turns a null path into the text null ahead of the suffix, so a
        // null path still yields an address rather than an exception.
        UrlBuilder.appendSegment(urlBuilder,
                Intrinsics.stringPlus(path, StringDecoder.decode(-243118966815132L)),
                false, 2);
        return urlBuilder.toString();
    }

    // The keys under the names the callers read them by (Kotlin reads them as properties).
    public static final Lazy<String> nameKey = nameKey$delegate;
    public static final Lazy<String> passwordKey = passwordKey$delegate;
    public static final Lazy<String> countryKey = countryKey$delegate;
    public static final Lazy<String> categoryKey = categoryKey$delegate;
    public static final Lazy<String> proxyKey = proxyKey$delegate;
    public static final Lazy<String> hostKey = hostKey$delegate;
    public static final Lazy<String> pathKey = pathKey$delegate;
    public static final Lazy<String> portKey = portKey$delegate;
    public static final Lazy<String> deviceKey = deviceKey$delegate;
    public static final Lazy<Set<String>> supportedLanguages = supportedLanguages$delegate;

    // The actions of the Xtream Codes player API (a public protocol) that the VOD client asks for:
    // the category lists (XtreamVodClient.fetchCategories reads them as categories).
    public static final Lazy<String> liveAction = kotlin.LazyKt.lazy(() -> "get_live_categories");
    public static final Lazy<String> vodAction = kotlin.LazyKt.lazy(() -> "get_vod_categories");
    public static final Lazy<String> seriesAction = kotlin.LazyKt.lazy(() -> "get_series_categories");
    /**
     * Unlike the three category actions above, this action string asks for one item's details
     * rather than a list.
     */
    public static final Lazy<String> vodInfoAction = kotlin.LazyKt.lazy(() -> "get_vod_info");

    /**
     * The night mode's eye-comfort image comes from the remote configuration, which this build
     * does not have: an empty address, so the view stays clear and nothing is fetched.
     */
    public static final Lazy<Uri> nightModeEyeConfortImageUrl = kotlin.LazyKt.lazy(() -> Uri.EMPTY);

    /** Names of the middleware choices in the add-provider list. */
    public static final String xcTitle = "Xtream Codes";
    /**
     * Like xcTitle, a fixed literal rather than a string resource, so it reads the same in every
     * locale LocaleManager applies.
     */
    public static final String stalkerTitle = "Stalker";
    /** The playlist formats named under the add-playlist choice. */
    public static final String playlistHint = "m3u, m3u8";
    /**
     * The playlist the first start probes for when no provider exists. Its address is one of the
     * hidden strings and none is known here: the probe finds nothing.
     */
    public static final String probePlaylistUrl = "";
    /**
     * A fixed literal, so the probed playlist keeps this name whatever app language is set.
     */
    public static final String probePlaylistName = "Playlist";
}
