/*
 * Client for a provider's player API: it builds request URLs from the provider's base URI, a
 * configured path segment, the username, password and an action name, and hands the HTTP response
 * to a streaming JSON reader that fills a result list or object. fetchCategories picks its action
 * from three flags and returns a list, while fetchMovieInfo fills one MovieInfo by vod id.
 * Exceptions are reported and end in an empty list or null rather than reaching the caller. The
 * nested classes hold account, movie, series and VOD records.
 */
package app.playlist2;

import android.net.Uri;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import app.catalog.CatalogLoader;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.lazy.Closeables;
import kotlin.collections.CollectionsKt;
import app.net.HttpClient;
import app.provider.ProviderRepository;
import app.settings2.ConfigKeys;
import app.settings2.JsonStreams;
import app.settings2.UrlBuilder;

public final class XtreamVodClient {
    public final XtreamProvider provider;

    public XtreamVodClient(XtreamProvider provider) {
        this.provider = provider;
    }

    public static final class CategoryItem {
        public String categoryId;
        public String categoryName;
    }

    /**
     * The flags bitmask clears arguments: bit 1 clears loadCategories, bit 2 loadStreams and bit 4
     * loadEpisodes, so flags 6 keeps only the caller's loadCategories.
     */
    public static List fetchCategories(XtreamVodClient client, boolean loadCategories, boolean loadStreams, boolean loadEpisodes, CatalogLoader.LoadState cancelSignal, int flags) {
        if ((flags & 1) != 0) {
            loadCategories = false;
        }
        if ((flags & 2) != 0) {
            loadStreams = false;
        }
        if ((flags & 4) != 0) {
            loadEpisodes = false;
        }
        ArrayList<CategoryItem> categories = new ArrayList<>();
        List result = categories;
        String action;
        // The first true flag wins, in the order categories, streams, episodes; with all three
        // false no request is made and an empty list is returned.
        if (loadCategories) {
            action = (String) ((Lazy) ConfigKeys.liveAction).getValue();
        } else if (loadStreams) {
            action = (String) ((Lazy) ConfigKeys.vodAction).getValue();
        } else {
            if (!loadEpisodes) {
                return CollectionsKt.emptyList();
            }
            action = (String) ((Lazy) ConfigKeys.seriesAction).getValue();
        }
        try {
            // A null base URI returns an empty immutable list instead of the collecting list.
            Uri baseUri = client.provider.buildBaseUri();
            if (baseUri == null) {
                result = CollectionsKt.emptyList();
            } else {
                String url = baseUri.buildUpon()
                        .appendPath((String) ((Lazy) ConfigKeys.proxyKey).getValue())
                        .appendQueryParameter("username", client.provider.getUsername())
                        .appendQueryParameter("password", client.provider.getPassword())
                        .appendQueryParameter("action", action)
                        .toString();
                // The parser adds into categories, which is returned by reference, so if the
                // request throws, items already added remain in the result.
                HttpClient.request(HttpClient.instance, url, null, false, null, null, null, new ListParser(categories, action), 62);
            }
        } catch (Exception error) {
            // When a cancel signal with a log queue is given, a line such as "name: action: error
            // message" is queued before the crash report.
            if (cancelSignal != null) {
                Queue logQueue = cancelSignal.log;
                if (logQueue != null) {
                    ProviderRepository.Provider settings = client.provider.settings;
                    logQueue.add(settings.name + ": " + action + ": error " + error.getMessage());
                }
            }
            CrashReporter.INSTANCE.reportCrash(error, null);
        }
        return result;
    }

    public final MovieInfo fetchMovieInfo(String vodId) {
        try {
            Uri baseUri = provider.buildBaseUri();
            String base;
            if (baseUri == null) {
                base = null;
            } else {
                base = baseUri.toString();
            }
            if (base == null) {
                return null;
            }
            UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, base, false, null, 6);
            UrlBuilder.appendSegment(builder, (String) ((Lazy) ConfigKeys.proxyKey).getValue(), false, 2);
            builder.addParameter("username", provider.getUsername());
            builder.addParameter("password", provider.getPassword());
            builder.addParameter("action", ((Lazy) ConfigKeys.vodInfoAction).getValue());
            builder.addParameter("vod_id", vodId);
            String url = builder.toString();
            MovieInfo info = new MovieInfo();
            // The info object is returned however many fields the reader managed to fill.
            HttpClient.request(HttpClient.instance, url, null, false, null, null, null, new VodInfoReader(info), 62);
            return info;
        } catch (IllegalStateException ignored) {
        } catch (Exception error) {
            CrashReporter.INSTANCE.reportCrash(error, null);
        }
        return null;
    }

    public static final class AccountInfo {
        public String message;
        public boolean auth;
        public String status;
        public String expDate;
        public boolean isTrial;
        public String timezone;
        public String port;
        public String httpsPort;
        public String serverUrl;
        public String rtmpPort;
        public String serverProtocol;
        /**
         * Defaults that hold when the JSON omits the field: one connection and no output formats.
         */
        public int maxConnections = 1;
        public List<String> allowedOutputFormats = CollectionsKt.emptyList();
    }

    public static final class MovieInfo {
        public String name;
        public String cover;
        public String plot;
        public String cast;
        public String director;
        public String genre;
        public List<String> backdrop;
        public String releaseDate;
        public String trailer;
    }

    public static final class SeriesInfo {
        public String name;
        public int num;
        public String cover;
        public String plot;
        public String cast;
        public String director;
        public String genre;
        public String releaseDate;
        public Integer episodeRunTime;
        public String lastModified;
        public String youtubeTrailer;
        public Double rating;
        public List<String> backdropPaths;
        public String categoryId;
    }

    public static final class VodInfo {
        public String name;
        public int num;
        public String title;
        public int streamId;
        public String genre;
        public boolean hasTrailer;
        public Double rating;
        public String cast;
        public String director;
        public String plot;
        public String releaseDate;
        public String imageUrl;
        public Integer durationSecs;
        public String youtubeTrailer;
        /**
         * The extension stays mp4 unless another value is read.
         */
        public String containerExtension = "mp4";
    }

    public static final class VodInfoReader extends Lambda implements Function1 {
        public final MovieInfo target;

        public VodInfoReader(MovieInfo target) {
            super(1);
            this.target = target;
        }

        /**
         * Takes the response body reader, parses one top-level object leniently and routes each
         * name to the movie field reader that writes into target.
         */
        @Override
        public Object invoke(Object input) {
            try {
                Reader source = (Reader) input;
                JsonReader reader = new JsonReader(source);
                MovieInfo info = target;
                try {
                    // Lenient mode accepts relaxed JSON such as unquoted names and single-quoted
                    // strings.
                    reader.setLenient(true);
                    MovieInfoFieldReader fieldReader = new MovieInfoFieldReader(reader, info);
                    reader.beginObject();
                    JsonStreams.forEachName(reader, fieldReader);
                    reader.endObject();
                } catch (Throwable error) {
                    // On failure the reader is closed with the error passed along and the error is
                    // rethrown; on success it is closed with null.
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(reader, error);
                    }
                }
                Closeables.closeFinally(reader, null);
                return Unit.INSTANCE;
            } catch (Throwable error) {
                // Checked exceptions from parsing or closing are rethrown unwrapped.
                throw sneakyThrow(error);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
