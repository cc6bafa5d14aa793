/*
 * Builds archive playback urls for a channel. buildUrl converts a Program to an EpgProgram and
 * hands it to buildUrlFromItem, which each subclass implements. Both subclasses ask their resolver
 * for the channel's UrlParts and start from a decoded prefix followed by server and port. They
 * then append the encoded path, then the plain path, then one time segment, and add the query as a
 * single parameter. RangeUrlBuilder puts start and duration in seconds into that segment and
 * OffsetUrlBuilder only the start, while buildPlaylistUrl uses a fixed decoded segment instead.
 */
package app.provider;

import android.net.Uri;
import app.channel.Channel;
import app.channel.Program;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public abstract class StreamUrlBuilder {

    /**
     * Строит url для воспроизведения архива.
     * @param channel канал.
     * @param item элемент передачи.
     * @param startAdjust поправка к времени начала передачи
     * @return url для воспроизведения архива
     */
    public final String buildUrl(Channel channel, Program item, int startAdjust) {
        StringDecoder.decode(-106143869811100L);
        StringDecoder.decode(-106156754712988L);

        // The subclasses do their time arithmetic on EpgProgram, so the Program is converted
        // first; item is dereferenced here and must not be null.
        final EpgProgram epgProgram = item.toEpgProgram();
        StringDecoder.decode(-106178229549468L);
        return buildUrlFromItem(channel, epgProgram, startAdjust);
    }

    /**
     * Строит url архива для передачи.
     * @param channel закладка.
     * @param item элемент передачи.
     * @param startAdjust поправка к времени начала передачи
     * @return url архива.
     */
    public abstract String buildUrlFromItem(Channel channel, EpgProgram item, int startAdjust);

    /**
     * Строит ссылку на плейлист с архивом.
     * @param channel закладка.
     * @return url плейлиста.
     */
    public abstract String buildPlaylistUrl(Channel channel);

    /** Хранит части для построения url. */
    static public final class UrlParts {
        /**
         * The builders skip a null path, encodedPath or query, but server and port are
         * concatenated directly, so a null one would appear as the text null in the url.
         */
        public final String server;
        public final String path;
        public final String encodedPath;
        public final String query;
        public final String port;

        /**
         * Mask bits: 1 drops server, 2 drops path, 4 drops encodedPath, 8 drops query, 16 sets
         * the port to a fixed decoded value; without 16 the given port is kept.
         */
        public UrlParts(String server,
                String path,
                String encodedPath,
                String query,
                String port,
                int mask) {
            // Bit 16 (0x10) replaces the given port; the other bits only null out their field, so
            // mask 0 keeps every argument as passed.
            String portValue = (mask & 0x10) != 0 ? StringDecoder.decode(-106130984909212L) : port;
            StringDecoder.decode(-106109510072732L);
            String serverValue = (mask & 1) != 0 ? null : server;
            String pathValue = (mask & 2) != 0 ? null : path;
            String queryValue = (mask & 8) != 0 ? null : query;

            this.server = serverValue;
            this.path = pathValue;
            this.encodedPath = (mask & 4) != 0 ? null : encodedPath;
            this.query = queryValue;
            this.port = portValue;
        }

        public UrlParts() {
            // Mask 31 sets all five bits, so server, path, encodedPath and query become null and
            // the port takes the fixed decoded value.
            this(null, null, null, null, null, 31);
        }

    }

    /**
     * Строит url архива по времени начала и длительности передачи.
     */
    public static final class RangeUrlBuilder extends StreamUrlBuilder {

        /**
         * Maps a channel to the parts of its archive url; it is invoked once for each url built.
         */
        public final Function1<Channel, UrlParts> resolver;

        public RangeUrlBuilder(Function1<? super Channel, UrlParts> resolver) {
            StringDecoder.decode(-105473854912924L);
            // The wildcard-typed function is cast to the field's exact type; it is only invoked
            // with a Channel, so the narrower input type makes no difference.
            this.resolver = (Function1<Channel, UrlParts>) resolver;
        }

        @Override
        public String buildUrlFromItem(Channel channel, EpgProgram item, int startAdjust) {
            StringDecoder.decode(-105637063670172L);
            StringDecoder.decode(-105649948572060L);
            UrlParts parts = resolver.invoke(channel);

            // Milliseconds are turned into epoch seconds before the adjustment is added, e.g.
            // startTime 1000000 ms with startAdjust -60 gives 940.
            long startSecond = item.startTime / 1000L + startAdjust;
            // Integer division truncates, so a duration of 5999 ms becomes 5 seconds.
            long durationSecond = item.getDuration() / 1000L;

            // buildUpon turns the prefix, server and port into a builder so that segments and the
            // query can be appended in order.
            Uri.Builder builder = Uri.parse(StringDecoder.decode(-105667128441244L)
                    + parts.server + ":" + parts.port)
                    .buildUpon();

            // appendEncodedPath inserts its text unescaped and comes before the escaped plain
            // path, so this order fixes where each part sits in the url.
            if (parts.encodedPath != null) {
                builder.appendEncodedPath(parts.encodedPath);
            }

            if (parts.path != null) {
                builder.appendPath(parts.path);
            }

            // Start and duration form a single segment joined by a dash between decoded affixes,
            // e.g. start 940 and duration 5 give ...940-5...; appendPath escapes the whole
            // segment.
            builder.appendPath(StringDecoder.decode(-105701488179612L) + startSecond
                    + "-" + durationSecond
                    + StringDecoder.decode(-105740142885276L));

            if (parts.query != null) {
                // The query value becomes one parameter under a decoded name and is escaped by the
                // builder; nothing is added when the query is null.
                builder.appendQueryParameter(StringDecoder.decode(-105765912689052L), parts.query);
            }

            return builder.toString();
        }

        @Override
        public String buildPlaylistUrl(Channel channel) {
            StringDecoder.decode(-105516804585884L);
            // A playlist url needs no program, so only the channel's parts are used and the last
            // segment is a fixed decoded one.
            UrlParts parts = resolver.invoke(channel);

            Uri.Builder builder = Uri.parse(StringDecoder.decode(-105529689487772L)
                    + parts.server + ":"
                    + parts.port).buildUpon();

            if (parts.encodedPath != null) {
                builder.appendEncodedPath(parts.encodedPath);
            }

            if (parts.path != null) {
                builder.appendPath(parts.path);
            }

            builder.appendPath(StringDecoder.decode(-105564049226140L));

            if (parts.query != null) {
                builder.appendQueryParameter(StringDecoder.decode(-105611293866396L), parts.query);
            }

            return builder.toString();
        }
    }

    /**
     * Строит url архива по времени начала передачи.
     */
    public static final class OffsetUrlBuilder extends StreamUrlBuilder {

        /**
         * Maps a channel to the parts of its archive url; it is invoked once for each url built.
         */
        public final Function1<Channel, UrlParts> resolver;

        public OffsetUrlBuilder(Function1<? super Channel, UrlParts> resolver) {
            StringDecoder.decode(-105791682492828L);
            this.resolver = (Function1<Channel, UrlParts>) resolver;
        }

        @Override
        public String buildUrlFromItem(Channel channel, EpgProgram item, int startAdjust) {
            StringDecoder.decode(-105937711380892L);
            StringDecoder.decode(-105950596282780L);
            UrlParts parts = resolver.invoke(channel);

            // Only the start is encoded, e.g. startTime 1000000 ms with startAdjust 30 gives 1030
            // seconds.
            long startSecond = item.startTime / 1000 + startAdjust;

            Uri.Builder builder = Uri.parse(StringDecoder.decode(-105967776151964L)
                    + parts.server + ":" + parts.port)
                    .buildUpon();

            if (parts.encodedPath != null) {
                builder.appendEncodedPath(parts.encodedPath);
            }

            if (parts.path != null) {
                builder.appendPath(parts.path);
            }

            // Start seconds sit between two decoded affixes in one escaped segment; unlike
            // RangeUrlBuilder, no duration is added.
            builder.appendPath(StringDecoder.decode(-106002135890332L) + startSecond
                    + StringDecoder.decode(-106066560399772L));

            if (parts.query != null) {
                // The query goes in as one escaped parameter under a decoded name and is skipped
                // when null.
                builder.appendQueryParameter(StringDecoder.decode(-106083740268956L), parts.query);
            }

            return builder.toString();
        }

        @Override
        public String buildPlaylistUrl(Channel channel) {
            StringDecoder.decode(-105834632165788L);
            UrlParts parts = resolver.invoke(channel);

            Uri.Builder builder = Uri.parse(StringDecoder.decode(-105847517067676L)
                    + parts.server + ":"
                    + parts.port).buildUpon();

            if (parts.encodedPath != null) {
                builder.appendEncodedPath(parts.encodedPath);
            }

            if (parts.path != null) {
                builder.appendPath(parts.path);
            }

            // The playlist form replaces the time segment with a fixed decoded one.
            builder.appendPath(StringDecoder.decode(-105881876806044L));

            if (parts.query != null) {
                builder.appendQueryParameter(StringDecoder.decode(-105911941577116L), parts.query);
            }

            return builder.toString();
        }
    }
}
