/*
 * Turns a live stream URL into a catch-up URL according to a named template. Each constant carries
 * one or more aliases and its own buildUrl. Finder.fromName picks the constant whose aliases hold
 * a given name, and the caller then passes the stream URL and a TemplateInput. Most variants
 * insert the values of TimeshiftKey entries into the path or query. XC also reads login, password,
 * session and start time from the input, and Append reads only its URL.
 */
package app.playlist;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.playlist2.XtreamProvider;
import app.settings2.TimeFormatter;
import app.settings2.UrlBuilder;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Fill template variables in a stream URL.
 */
public enum UrlTemplate {
    /**
     * Leaves the URL as given and ignores the input.
     */
    Default(Collections.singletonList("default")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            return url;
        }
    },
    Flussonic(Collections.singletonList("flussonic")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            // Chooses a variant by the last path segment, lowercased: '.mpd' goes to
            // FlussonicDash, '.ts' goes to FlussonicTs, and anything else goes to FlussonicHls,
            // including a URL with no path segment.
            final String fileExt = Uri.parse(url).getLastPathSegment();
            final String fileExtLower = fileExt != null
                    ? fileExt.toLowerCase(Locale.getDefault())
                    : "";

            return fileExtLower.endsWith(".mpd") ? FlussonicDash.buildUrl(url, input)
                    : fileExtLower.endsWith(".ts") ? FlussonicTs.buildUrl(url, input)
                    : FlussonicHls.buildUrl(url, input);
        }
    },
    FlussonicHls(Collections.singletonList("flussonic-hls")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            // The match ignores case, so '/INDEX.M3U8' also qualifies; for example,
            // '/ch1/index.m3u8' becomes '/ch1/archive-' plus the Start value, '-', the Duration
            // value and '.m3u8'.
            if (StringsKt.endsWith(url, "/index.m3u8", true)) {
                url = StringsKt.replace(url, "/index.m3u8", new StringBuilder().append("/archive-").append(TimeshiftKey.Start.value())
                        .append('-').append(TimeshiftKey.Duration.value()).append(".m3u8").toString(), true);
            } else if (StringsKt.endsWith(url, "/video.m3u8", true)) {
                url = StringsKt.replace(url, "/video.m3u8", new StringBuilder().append("/video-").append(TimeshiftKey.Start.value())
                        .append('-').append(TimeshiftKey.Duration.value()).append(".m3u8").toString(), true);
            } else {
                // Any other HLS URL keeps its scheme, authority and query but has its last path
                // segment replaced, so '/live/ch1/mono.m3u8' becomes '/live/ch1/timeshift_abs-'
                // plus the Start value and '.m3u8'; a fragment is not carried over.
                Uri uri = Uri.parse(url);
                url = new Uri.Builder()
                        .scheme(uri.getScheme())
                        .encodedAuthority(uri.getAuthority())
                        .encodedPath(new StringBuilder().append(
                                uri.getPath() != null ? StringsKt.substringBeforeLast(uri.getPath(),
                                        '/', uri.getPath()) : null).append("/timeshift_abs-")
                                .append(TimeshiftKey.Start.value()).append(".m3u8").toString())
                        .encodedQuery(uri.getQuery())
                        .toString();
            }
            return url;
        }
    },
    FlussonicDash(Collections.singletonList("flussonic-dash")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            // Drops the last path segment and appends 'archive-' with the Start and Duration
            // values and the '.mpd' extension, keeping the query.
            Uri uri = Uri.parse(url);
            return new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority(uri.getAuthority())
                    .encodedPath(new StringBuilder().append(
                            (uri.getPath() != null ? StringsKt.substringBeforeLast(uri.getPath(),
                                    '/', uri.getPath()) : null))
                            .append("/archive-")
                            .append(TimeshiftKey.Start.value()).append('-')
                            .append(TimeshiftKey.Duration.value()).append(".mpd").toString())
                    .encodedQuery(uri.getQuery())
                    .toString();
        }
    },
    /**
     * Reachable by either alias, so fromName("fs") returns this constant too.
     */
    FlussonicTs(Arrays.asList("flussonic-ts", "fs")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            // The authority is kept in its encoded form, as in the other variants.
            Uri uri = Uri.parse(url);
            // Drops the last path segment and appends 'timeshift_abs-' with the Start value and
            // '.ts'.
            return new Uri.Builder()
                    .scheme(uri.getScheme())
                    .encodedAuthority(uri.getEncodedAuthority())
                    .encodedPath(new StringBuilder().append(
                            uri.getPath() != null ? StringsKt.substringBeforeLast(uri.getPath(),
                                    '/', uri.getPath()) : null).append("/timeshift_abs-")
                            .append(TimeshiftKey.Start.value()).append(".ts").toString())
                    .encodedQuery(uri.getQuery())
                    .toString();
        }
    },
    Shift(Collections.singletonList("shift")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            // Adds utc set to the Start value and lutc set to the Now value as query parameters of
            // the original URL.
            final app.settings2.UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
            builder.addQuery("utc", TimeshiftKey.Start.value());
            builder.addQuery("lutc", TimeshiftKey.Now.value());

            return builder.toString();
        }
    },
    Archive(Collections.singletonList("archive")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            // Adds archive as the start value and archive_end as the end value.
            final app.settings2.UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
            builder.addQuery("archive", TimeshiftKey.Start.value());
            builder.addQuery("archive_end", TimeshiftKey.End.value());
            
            return builder.toString();
        }
    },
    XC(Collections.singletonList("xc")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, TemplateInput input) {

            // Only the scheme, host and port of the stream URL are kept; its path supplies the
            // stream name and its query is dropped.
            final Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme();
            final String path = uri.getPath() != null ? uri.getPath() : "";

            final UrlBuilder builder = UrlBuilder.Companion
                    .create(UrlBuilder.Companion, new StringBuilder().append(
                            scheme != null ? scheme : "http").append("://")
                            .append(uri.getHost()).append(uri.getPort() != -1 ? ":" + uri.getPort() : "").append('/')
                            .toString(), false, null, 6);
            UrlBuilder.appendSegment(builder, "streaming", false, 2);
            UrlBuilder.appendSegment(builder, "timeshift.php", false, 2);
            builder.addQuery("username", input.source.login);
            builder.addQuery("password", input.source.password);
            // The stream is the last path segment without its extension, so '/live/u/p/123.ts'
            // gives '123'; a segment with no dot stays whole.
            builder.addQuery("stream", StringsKt.substringBeforeLast(StringsKt.substringAfterLast(path, '/', path), '.', StringsKt.substringAfterLast(path, '/', path)));
            // Multiplying by a long keeps large second counts from overflowing int.
            final long startMillis = input.timeshiftSeconds * 1000L;

            // A provider without a session throws NullPointerException here; a session other than
            // XtreamProvider formats the start with a null zone id.
            final ChannelSource session = input.source.session;
            Objects.requireNonNull(session);
            final XtreamProvider xc = session instanceof XtreamProvider ? (XtreamProvider) session : null;

            builder.addQuery("start", TimeFormatter.formatWithZone(startMillis,
                    xc != null ? xc.timeZoneId : null));
            // duration takes the DurationMin value rather than the plain Duration.
            builder.addQuery("duration", TimeshiftKey.DurationMin.value());

            return builder.toString();
        }
    },
    Append(Collections.singletonList("append")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            return Intrinsics.stringPlus(url, input.url);
        }
    },
    Timeshift(Collections.singletonList("timeshift")) {
        @NonNull
        @Override
        public String buildUrl(@NonNull String url, @NonNull app.playlist.UrlTemplate.TemplateInput input) {
            final app.settings2.UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, url, false, null, 6);
            // Adds timeshift as the start value and timenow as the current time.
            builder.addQuery("timeshift", TimeshiftKey.Start.value());
            builder.addQuery("timenow", TimeshiftKey.Now.value());

            return builder.toString();
        }
    };

    /**
     * The Constant LOOKUP. */
    public static final Finder LOOKUP = new Finder();

    /**
     * The aliases. */
    public final List<String> aliases;

    /**
     * The primary name. */
    public final String primaryName() {
        // The first alias; every constant here is built with at least one, so the list is never
        // empty for them.
        return aliases.get(0);
    }

    /** The primary name, as a catch-up attribute value. */
    public final String value() {
        return primaryName();
    }

    /**
     * Class for input to the {@link UrlTemplate#buildUrl(String, TemplateInput)} method.
     */
    public static final class TemplateInput {
        /**
         * The stream URL. */
        public final String url;

        /**
         * The provider linked to the stream. */
        public final ProviderRepository.Provider source;

        /**
         * Start time in seconds. */
        public final int timeshiftSeconds;

        /**
         * Instantiates a new template input.
         * @param url the stream URL
         * @param source the provider linked to the stream
         * @param timeshiftSeconds start time in seconds
         */
        public TemplateInput(
                @NonNull String url,
                @NonNull ProviderRepository.Provider source,
                int timeshiftSeconds) {
            this.url = url;
            this.source = source;
            this.timeshiftSeconds = timeshiftSeconds;
        }
    }

    /**
     * Instantiates a new playlist template.
     * @param names the names of the template, the first one being the primary name
     */
    UrlTemplate(List<String> names) {
        this.aliases = names;
    }

    /**
     * Builds the archive URL for the given stream URL.
     */
    @NonNull
    public abstract String buildUrl(@NonNull String url, @NonNull TemplateInput input);

    public static final class Finder {
        /**
         * Finds a template that matches one of the given names.
         * @param name the name to find
         * @return the corresponding template or null if there's no match
         */
        @Nullable
        public final app.playlist.UrlTemplate fromName(@Nullable String name) {
            // A null name matches nothing.
            if (name == null) {
                return null;
            }
            // Scans the constants in declaration order and returns the first whose aliases hold
            // the exact, case-sensitive name, so "fs" gives FlussonicTs and "FS" gives null.
            for (app.playlist.UrlTemplate value : app.playlist.UrlTemplate.values()) {
                if (value.aliases.contains(name)) {
                    return value;
                }
            }
            return null;
        }
    }
}
