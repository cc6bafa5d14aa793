/*
 * A source backed by one stream service, using the account token held in the provider settings.
 * loadChannels first fetches an account info reply, whose parsers store values such as the expiry
 * in number back on this object. If that expiry has passed, it writes a message to expiryMessage
 * and returns no channels; otherwise it fetches the channel list. getUrl turns a stored item path
 * into a request URL from baseUrl and token, and getVariants fetches a VOD catalog and returns its
 * folders that have children.
 */
package app.playlist2;

import android.net.Uri;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.catalog.CatalogLoader;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.lazy.Arrays2;
import app.lazy.Closeables;
import app.media.parse.VodCatalog;
import app.media.parse.VodFoldersKt;
import app.media.parse.VodItem;
import app.media.parse.VodListParser;
import app.net.HttpClient;
import app.provider.ProviderRepository;
import app.settings2.JsonStreams;
import app.settings2.TimeFormatter;
import app.settings2.UrlBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class StreamProvider extends BaseSource {
    /**
     * Used by getUrl and getVariants, which fall back to the raw path or an empty list while it is
     * null. This is separate from the settings token that loadChannels and buildRequest check.
     */
    public String token;
    /**
     * Set by loadChannels only when the account has expired. getLogoUrl returns it, so it is null
     * until then.
     */
    public String expiryMessage;
    /**
     * Leads the expiry message. An encoded default replaces it when it is null.
     */
    public String statusPrefix;
    /**
     * getUrl prepends this directly to relative item paths, with no separator added.
     */
    public String baseUrl;
    /** Account expiry in seconds, from the info reply (PropertyParser). */
    public Integer number;

    public StreamProvider() {
        super(null, null, null, null, 15);
    }

    @Override
    public final Uri buildRequest() {
        ProviderRepository.Provider provider = this.settings;
        // Throws NullPointerException if settings was never assigned, so settings must be set
        // before any request is built.
        Objects.requireNonNull(provider);
        // Without a settings token there is no request URI, and loadChannels then returns an empty
        // list.
        if (provider.token == null) {
            return null;
        }
        // The token is not part of this URL. loadChannels sends it in the map passed to
        // fetchStream instead.
        UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-121481198025116L), false, null, 6);
        UrlBuilder.appendSegment(create, StringDecoder.decode(-121558507436444L), false, 2);
        return create.build();
    }

    @Override
    public final List<String> getSearchResults(ContentFilter filter) {
        StringDecoder.decode(-121309399333276L);
        // The filter is ignored. Every call returns the same single-entry list.
        return Collections.singletonList(StringDecoder.decode(-121335169137052L));
    }

    @Override
    public final String getUrl(VodItem folder, boolean flag) {
        StringDecoder.decode(-122155507890588L);
        String path = folder.description;
        // Three outcomes: a null path gives null, a path with the encoded prefix is returned
        // unchanged, and any other path is joined to baseUrl with the token added as a query
        // parameter.
        if (path == null) {
            return null;
        }
        if (StringsKt.startsWith(path, StringDecoder.decode(-122172687759772L), false)) {
            return path;
        }
        String currentToken = this.token;
        // Without a token the relative path is returned as is, not joined to baseUrl.
        if (currentToken == null) {
            return folder.description;
        }
        // Example: baseUrl "root/" and path "v/7" give "root/v/7", and then the token is added as
        // one query parameter.
        UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, Intrinsics.stringPlus(this.baseUrl, folder.description), false, null, 6);
        create.addQuery(StringDecoder.decode(-122189867628956L), currentToken);
        return create.toString();
    }

    @Override
    public final String getLogoUrl() {
        return this.expiryMessage;
    }

    @Override
    public final List<Channel> loadChannels() {
        ProviderRepository.Provider provider = this.settings;
        Objects.requireNonNull(provider);
        String providerToken = provider.token;
        // Both the settings token and the request URI must exist. If either is missing, an empty
        // list is returned before any network call.
        if (providerToken == null) {
            return CollectionsKt.emptyList();
        }
        Uri uri = buildRequest();
        if (uri == null) {
            return CollectionsKt.emptyList();
        }
        try {
            HttpClient httpClient = HttpClient.instance;
            UrlBuilder.Companion companion = UrlBuilder.Companion;
            // The info request goes to its own address. It is made before the channel fetch
            // because the expiry check below uses what its parsers stored on this provider.
            UrlBuilder create = UrlBuilder.Companion.create(companion, StringDecoder.decode(-121592867174812L), false, null, 6);
            UrlBuilder.appendSegment(create, StringDecoder.decode(-121670176586140L), false, 2);
            UrlBuilder.appendSegment(create, StringDecoder.decode(-121691651422620L), false, 2);
            // Local callback that captures this provider and the settings token. It parses the
            // info reply's top-level object through ChannelsObjectReader and closes the reader on
            // both paths.
            final class InfoCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    try {
                        Reader reader = (Reader) obj;
                        StringDecoder.decode(-119990844373404L);
                        JsonReader jsonReader = new JsonReader(reader);
                        StreamProvider streamProvider = StreamProvider.this;
                        String requestToken = providerToken;
                        try {
                            // Lenient parsing accepts replies that strict JSON would reject.
                            jsonReader.setLenient(true);
                            JsonStreams jsonStreams = JsonStreams.instance;
                            ChannelsObjectReader channelsObjectReader = new ChannelsObjectReader(jsonReader, streamProvider, requestToken);
                            jsonReader.beginObject();
                            JsonStreams.forEachName(jsonReader, channelsObjectReader);
                            jsonReader.endObject();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.close(jsonReader, th);
                            }
                        }
                        Closeables.close(jsonReader, null);
                        return Unit.INSTANCE;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                public InfoCallback() {
                    super(1);
                }
            }
            HttpClient.fetchStream(httpClient, create.toString(), Collections.singletonMap(StringDecoder.decode(-121713126259100L), providerToken), false, null, null, null, new InfoCallback(), 60);
            // number is read only after the info fetch, so any value the info callback stored is
            // what gets checked.
            Number number = this.number;
            if (number != null) {
                int intValue = number.intValue();
                // Set when the expiry time (in seconds) has already passed
                boolean expired = false;
                // Only positive values are checked, so 0 or a negative number means no expiry.
                // Example: number 1000 with the clock at 2000 seconds marks the account expired.
                if (1 <= intValue) {
                    CrashReporter crashReporter = CrashReporter.INSTANCE;
                    // Current time is the system clock plus CrashReporter.clockOffset, turned into
                    // whole seconds and cast to int for the comparison.
                    if (intValue < ((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000))) {
                        expired = true;
                    }
                }
                if (expired) {
                    StringBuilder sb = new StringBuilder();
                    String prefix = this.statusPrefix;
                    if (prefix == null) {
                        prefix = StringDecoder.decode(-121768960833948L);
                    }
                    sb.append(prefix);
                    sb.append(StringDecoder.decode(-121803320572316L));
                    // Seconds are widened to long before multiplying by 1000, giving milliseconds
                    // for the formatter.
                    sb.append(TimeFormatter.formatDateShort(intValue * 1000L));
                    this.expiryMessage = sb.toString();
                    // An expired account gets an empty list, and the channel fetch is skipped.
                    return CollectionsKt.emptyList();
                }
            }
        } catch (Exception e) {
            // A failed info step is only reported, and the channel fetch still runs.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        // Fresh collections for each call, filled by EpgChannelsCallback. If the fetch fails
        // partway, whatever was added before the error is returned.
        ArrayList<Channel> arrayList = new ArrayList<>();
        HashMap<String, Category> hashMap = new HashMap<>();
        try {
            HttpClient httpClient2 = HttpClient.instance;
            String uri2 = uri.toString();
            StringDecoder.decode(-121859155147164L);
            HttpClient.fetchStream(httpClient2, uri2, Collections.singletonMap(StringDecoder.decode(-121923579656604L), providerToken), false, null, null, null, new EpgChannelsCallback(arrayList, this, hashMap), 60);
        } catch (Exception e2) {
            CrashReporter.INSTANCE.reportCrash(e2, null);
        }
        return arrayList;
    }

    @Override
    public final List<VodItem> getVariants(VodItem item, CatalogLoader.LoadState loadState) {
        StringDecoder.decode(-121979414231452L);
        // Checks this.token rather than the settings token. With no token it returns an empty list
        // without making a request.
        if (this.token == null) {
            return CollectionsKt.emptyList();
        }
        VodCatalog vodCatalog = new VodCatalog();
        UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-121996594100636L), false, null, 6);
        UrlBuilder.appendSegment(create, StringDecoder.decode(-122073903511964L), false, 2);
        UrlBuilder.appendSegment(create, StringDecoder.decode(-122108263250332L), false, 2);
        try {
            // No map is passed here, unlike the loadChannels requests. VodListParser fills
            // vodCatalog, and a failure is reported while the partly filled catalog is still used.
            HttpClient.fetchStream(HttpClient.instance, create.toString(), null, false, null, null, null, new VodListParser(vodCatalog), 62);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        // Result order: the movies and series roots first, then whatever addCategoryFolders adds,
        // then the values of byName in that map's iteration order.
        ArrayList<VodItem> asList = Arrays2.asList(new VodItem[]{vodCatalog.movies, vodCatalog.series});
        VodFoldersKt.addCategoryFolders(asList, vodCatalog.movieItems, vodCatalog.seriesItems);
        asList.addAll(vodCatalog.byName.values());
        ArrayList arrayList = new ArrayList();
        // Only entries with at least one child are returned, so empty roots and folders drop out.
        for (Object obj : asList) {
            if (!((VodItem) obj).children.isEmpty()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    // Passes checked reader exceptions through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
