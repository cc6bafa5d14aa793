/*
 * Turns a stream URL plus optional channel or VOD metadata into an ExoPlayer MediaSource.
 * createMediaSource finds the provider source and picks a stream type, inferring it from the URL
 * when AUTO is asked for. It gathers HTTP headers, settles the user agent through
 * resolveUserAgent, and builds a DRM session manager from either a remote license URL or locally
 * supplied keys. Lazily built shared state holds a process-wide cookie manager and libVLC's video
 * extensions. The resolved type then selects a progressive, HLS, DASH, SmoothStreaming or RTSP
 * factory.
 */
package app.mediasource;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import app.lazy.Closeables;
import kotlin.text.CharsKt;

import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;

import app.media.parse.VodItem;

import kotlin.sequences.Sequence;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.playback.AppContext;

import app.settings.Settings;

import app.settings2.JsonStreams;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.channel.Channel;

import app.provider.ChannelSource;
import app.provider.ProviderRepository;


import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaSourceBuilder {
    /**
     * Shared receiver passed back into the static factory; INSTANCE refers to the same object.
     */
    public static final MediaSourceBuilder instance = new MediaSourceBuilder();
    public static final MediaSourceBuilder INSTANCE = instance;
    /**
     * Created on first use and installed by createMediaSource as the JVM-wide default
     * CookieHandler, so HttpURLConnection-based requests, which DefaultHttpDataSource makes, share
     * cookies across streams; ACCEPT_ALL stores cookies from any domain.
     */
    public static final Lazy<CookieManager> cookieManager$delegate = Closeables.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        }
    });
    /**
     * URI schemes that send AUTO detection to the progressive FILE path, for example a udp stream.
     */
    public static final List<String> networkSchemes = Arrays.asList(new String[]{"", "udp"});
    /**
     * Built once from libVLC's video list with everything up to the first '.' removed, e.g. ".mkv"
     * becomes "mkv"; entries without a dot stay whole. Lookups against it are case-sensitive.
     */
    public static final Lazy<HashSet<String>> videoExtensions$delegate = Closeables.lazy(new Function0() {
        @Override
        public Object invoke() {
            HashSet result = new HashSet<>();
            Iterable iterable = org.videolan.libvlc.util.Extensions.VIDEO;
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String extension : (Iterable<String>) iterable) {
                destination.add(StringsKt.substringAfter(extension, '.', extension));
            }
            result.addAll(destination);
            return result;
        }
    });
    public static double defaultFrameRate;

    /**
     * The flags argument acts as a default-argument mask that is applied before any other step
     * runs.
     */
    public static MediaSource createMediaSource(
            MediaSourceBuilder instance,
            Context context,
            String url,
            PlayerFactory.StreamType streamType,
            Channel channel,
            String userAgent,
            String referer,
            VodItem vod,
            int flags
    ) {
        // The whole body is wrapped so that checked exceptions, such as IOException from
        // applyHttpHeaders, reach the caller unchanged through rethrow$ without a throws clause.
        try {
            // Bits 4, 8, 16, 32 and 64 reset streamType to AUTO and clear channel, userAgent,
            // referer and vod respectively; e.g. flags 112 clears the last three only.
            if ((flags & 4) != 0) {
                streamType = PlayerFactory.StreamType.AUTO;
            }
            if ((flags & 8) != 0) {
                channel = null;
            }
            if ((flags & 16) != 0) {
                userAgent = null;
            }
            if ((flags & 32) != 0) {
                referer = null;
            }
            if ((flags & 64) != 0) {
                vod = null;
            }
            Uri uri = Uri.parse(url == null ? "" : url);
            String scheme = uri.getScheme();
            String lastPathSegment = uri.getLastPathSegment();
            // The manager is installed only when it is not already the default. Failures such as a
            // refused setDefault are ignored, and loading continues without shared cookies.
            try {
                CookieHandler currentHandler = CookieHandler.getDefault();
                if (!Intrinsics.areEqual(currentHandler, ((Lazy) cookieManager$delegate).getValue())) {
                    CookieHandler.setDefault((CookieHandler) ((Lazy) cookieManager$delegate).getValue());
                }
            } catch (Exception e1) {
            }
            ProviderRepository providerRepository = ProviderRepository.INSTANCE;
            // The channel is looked up first and the VOD item only when that yields nothing. The
            // result may stay null; when present it later supplies stream kind, headers, referer,
            // user agent and the paid flag.
            ChannelSource source = ProviderRepository.sourceForChannel(providerRepository, channel, false, 2);
            if (source == null) {
                source = ProviderRepository.sourceForVod(providerRepository, vod, false, 2);
            }
            // HLS is the starting value, so it is the result whenever AUTO detection leaves the
            // switch without assigning another type.
            PlayerFactory.StreamType resolvedType = PlayerFactory.StreamType.HLS;
            switch (streamType) {
                case AUTO: {
                    // ExoPlayer's guess from the URI: the branches keep HLS for 2, map 1 to
                    // SMOOTHSTREAM and 3 to RTSP, and reach the DASH assignment for 0; other
                    // values go through the path heuristics.
                    int contentType = Util.inferContentType(uri);
                    if (contentType != 2) {
                        if (contentType != 0) {
                            if (contentType == 1) {
                                resolvedType = PlayerFactory.StreamType.SMOOTHSTREAM;
                                break;
                            }
                            if (contentType == 3) {
                                resolvedType = PlayerFactory.StreamType.RTSP;
                                break;
                            }
                            String path = uri.getPath();
                            // A path under /ace/getstream, or a last segment whose extension is in
                            // videoExtensions, is played as a plain file; e.g. "movie.mkv" yields
                            // "mkv" and matches.
                            boolean aceStream = path != null && StringsKt.startsWith(path, "/ace/getstream", false);
                            if (aceStream || CollectionsKt.contains((Iterable) ((Lazy) videoExtensions$delegate).getValue(),
                                    lastPathSegment == null ? null : StringsKt.substringAfterLast(lastPathSegment, '.', lastPathSegment))) {
                                resolvedType = PlayerFactory.StreamType.FILE;
                                break;
                            }
                            if (!(lastPathSegment != null && StringsKt.endsWith(lastPathSegment, "", false))) {
                                // A last segment of "mpegts", or a scheme in networkSchemes,
                                // selects FILE. Otherwise the stream kind comes from the source
                                // for this channel, or from the defaultStreamType setting when
                                // that is null.
                                if (!Intrinsics.areEqual(lastPathSegment, "mpegts") && (scheme == null || !networkSchemes.contains(scheme))) {
                                    String streamKind = source == null ? null : source.getStreamUrl(channel);
                                    if (streamKind == null) {
                                        streamKind = Settings.getString(Settings.defaultStreamType, false, 1, null);
                                    }
                                    if (Intrinsics.areEqual(streamKind, "") || !Intrinsics.areEqual(streamKind, "")) {
                                        break;
                                    }
                                }
                                resolvedType = PlayerFactory.StreamType.FILE;
                                break;
                            }
                        }
                        // Reached for content type 0, and also when the path check above does not
                        // hold.
                        resolvedType = PlayerFactory.StreamType.DASH;
                    }
                    break;
                }
                default:
                    // An explicitly requested type is used without looking at the URL.
                    resolvedType = streamType;
                    break;
            }
            // Entries are added in rising priority: the provider's "http" attribute via
            // JsonStreams.parseMap, then Referer, then per-item entries from applyHttpHeaders. A
            // later entry overwrites an earlier one of the exact same name; keys are
            // case-sensitive.
            HashMap<String, String> headers = new HashMap<>();
            String httpAttr;
            if (source != null) {
                ProviderRepository.Provider provider = source.settings;
                ConcurrentHashMap<String, String> attributes = provider.attributes;
                httpAttr = attributes != null ? attributes.get("http") : null;
            } else {
                httpAttr = null;
            }
            headers.putAll(JsonStreams.parseMap(httpAttr));
            String refererHeader;
            // An explicit referer argument beats the one the source derives for the channel; with
            // neither, no Referer is added at this step.
            if (referer == null) {
                refererHeader = source == null ? null : source.getReferer(channel);
            } else {
                refererHeader = referer;
            }
            if (refererHeader != null) {
                headers.put("Referer", refererHeader);
            }
            instance.applyHttpHeaders(channel, vod, headers);
            // Must run after the header map is complete, since a User-Agent entry in it takes part
            // in the choice.
            String resolvedUserAgent = instance.resolveUserAgent(source, userAgent, headers, channel);
            DefaultHttpDataSource.Factory builder = new DefaultHttpDataSource.Factory();
            builder.setUserAgent(resolvedUserAgent);
            // Lets redirects cross between http and https, which DefaultHttpDataSource otherwise
            // refuses.
            builder.setAllowCrossProtocolRedirects(true);
            builder.setDefaultRequestProperties(headers);
            // Wrapping the HTTP factory in DefaultDataSource lets the same factory also open local
            // file, asset and content URIs, using HTTP only for network schemes.
            DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context, builder);
            // "compat" maps to 0 and "max" to 9, with 1 for any other value, null included. The
            // same flags feed both the progressive TS extractor and the HLS extractor factory.
            String extractorMode = Settings.getString(Settings.extractorMode, false, 1, null);
            int extractorFlags;
            if (Intrinsics.areEqual(extractorMode, "compat")) {
                extractorFlags = 0;
            } else if (Intrinsics.areEqual(extractorMode, "max")) {
                extractorFlags = 9;
            } else {
                extractorFlags = 1;
            }
            // Each of the three DRM values is taken from the channel extras first and from the VOD
            // attributes only when the channel has none.
            String drmScheme = channel == null ? null : channel.extras.get("");
            if (drmScheme == null && vod != null) {
                Map<String, String> attributes = vod.attributes;
                if (attributes != null) {
                    drmScheme = attributes.get("");
                }
            }
            String drmKeys = channel == null ? null : channel.extras.get("");
            if (drmKeys == null && vod != null) {
                Map<String, String> attributes = vod.attributes;
                if (attributes != null) {
                    drmKeys = attributes.get("");
                }
            }
            String licenseUrl = channel == null ? null : channel.extras.get("");
            if (licenseUrl == null && vod != null) {
                Map<String, String> attributes = vod.attributes;
                if (attributes != null) {
                    licenseUrl = attributes.get("");
                }
            }
            DrmSessionManager drmSessionManager;
            // With no DRM data at all, every factory gets a manager that does not support DRM.
            if (drmScheme == null && drmKeys == null && licenseUrl == null) {
                drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
            } else {
                // Scheme names match case-sensitively as substrings, e.g. "com.widevine.alpha"
                // picks Widevine. A missing scheme always means Widevine; an unrecognised one
                // means ClearKey when keys come without a license URL, else Widevine.
                UUID uuid = drmScheme == null ? C.WIDEVINE_UUID
                        : StringsKt.contains(drmScheme, "widevine", false) ? C.WIDEVINE_UUID
                        : StringsKt.contains(drmScheme, "clearkey", false) ? C.CLEARKEY_UUID
                        : StringsKt.contains(drmScheme, "playready", false) ? C.PLAYREADY_UUID
                        : licenseUrl == null && drmKeys != null ? C.CLEARKEY_UUID : C.WIDEVINE_UUID;
                // A license URL, or the absence of keys, selects remote license requests; only
                // keys without a license URL take the local branch. With only a scheme given,
                // requests go to a fixed URL.
                if (licenseUrl != null || drmKeys == null) {
                    if (licenseUrl == null) {
                        licenseUrl = "http://localhost/";
                    }
                    HashMap<String, String> licenseHeaders = new HashMap<>();
                    // Only the explicit referer argument is copied here, not the one derived from
                    // the source for the stream requests.
                    if (referer != null) {
                        licenseHeaders.put("Referer", referer);
                    }
                    instance.applyHttpHeaders(channel, vod, licenseHeaders);
                    // Extra license request headers may follow the URL after '|'
                    if (StringsKt.contains(licenseUrl, '|', false)) {
                        // Options come after the last '|' and the URL keeps what precedes it. Each
                        // part containing '=' becomes a header split at its first '=', e.g.
                        // "X-Token=a=b" gives X-Token with value "a=b".
                        String options = StringsKt.substringAfterLast(licenseUrl, '|', licenseUrl);
                        licenseUrl = StringsKt.substringBeforeLast(licenseUrl, '|', licenseUrl);
                        Sequence parts = (Sequence) StringsKt.splitToSequence(options, new char[]{}, false, 0);
                        Iterator iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            String part = (String) iterator.next();
                            if (StringsKt.contains(part, "=", false)) {
                                licenseHeaders.put(StringsKt.substringBefore(part, '=', part), StringsKt.substringAfter(part, '=', part));
                            }
                        }
                    }
                    // Setting the user agent after the callback is built still takes effect, since
                    // HttpMediaDrmCallback opens a data source from this factory for each request.
                    DefaultHttpDataSource.Factory builder2 = new DefaultHttpDataSource.Factory();
                    HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(licenseUrl, false, builder2);
                    for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                        httpMediaDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
                    }
                    Map.Entry<String, String> userAgentEntry = null;
                    // The first User-Agent key found, in any letter case, wins; with none, the
                    // stream's resolved user agent is used.
                    for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                        if (StringsKt.equals(entry.getKey(), "User-Agent", true)) {
                            userAgentEntry = entry;
                            break;
                        }
                    }
                    String licenseUserAgent = userAgentEntry == null ? null : userAgentEntry.getValue();
                    builder2.setUserAgent(licenseUserAgent == null ? resolvedUserAgent : licenseUserAgent);
                    // Both key and provisioning requests pass through to the HTTP callback
                    // unchanged.
                    DelegatingDrmCallback drmCallback = new DelegatingDrmCallback(httpMediaDrmCallback);
                    // Remote licenses use one session and do not play clear samples before keys
                    // arrive. Released sessions are kept alive for 300000 ms, i.e. five minutes.
                    drmSessionManager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER).setMultiSession(false).setPlayClearSamplesWithoutKeys(false).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).setSessionKeepaliveMs(300000L).build(drmCallback);
                } else {
                    byte[] bytes = null;
                    // A JSON object that contains every listed marker is passed through as-is, as
                    // UTF-8 bytes, for the local callback.
                    if (StringsKt.startsWith(drmKeys, '{', false) && StringsKt.endsWith(drmKeys, '}', false)) {
                        List<String> requiredParts = Arrays.asList(new String[]{"", "", ""});
                        boolean containsAll = true;
                        for (String requiredPart : requiredParts) {
                            if (!StringsKt.contains(drmKeys, requiredPart, false)) {
                                containsAll = false;
                                break;
                            }
                        }
                        if (containsAll) {
                            bytes = drmKeys.getBytes(Charsets.UTF_8);
                        }
                    }
                    if (bytes == null) {
                        // A key string without ':' is also used verbatim as the license bytes.
                        if (!StringsKt.contains(drmKeys, ':', false)) {
                            bytes = drmKeys.getBytes(Charsets.UTF_8);
                        } else {
                            // Hex key id to key pairs, turned into a ClearKey JSON license
                            LinkedHashMap<String, String> keyMap = new LinkedHashMap<>();
                            // A JSON object form is read as key id to key pairs through
                            // JsonMapReader. Otherwise the string is one pair split at its first
                            // ':', e.g. "0a1b:2c3d" gives id "0a1b" and key "2c3d".
                            if (StringsKt.startsWith(drmKeys, '{', false)) {
                                JsonReader jsonReader = JsonStreams.createStringReader(drmKeys);
                                // On any failure the reader is closed with the cause attached and
                                // the throwable rethrown; on success it is closed afterwards with
                                // no cause.
                                try {
                                    JsonMapReader mapReader = new JsonMapReader(keyMap, jsonReader);
                                    jsonReader.beginObject();
                                    JsonStreams.forEachName(jsonReader, mapReader);
                                    jsonReader.endObject();
                                } catch (Throwable t) {
                                    try {
                                        throw t;
                                    } finally {
                                        Closeables.closeFinally(jsonReader, t);
                                    }
                                }
                                Closeables.closeFinally(jsonReader, null);
                            } else {
                                keyMap.put(StringsKt.substringBefore(drmKeys, ':', drmKeys), StringsKt.substringAfter(drmKeys, ':', drmKeys));
                            }
                            StringBuilder append = new StringBuilder("{\"keys\":[");
                            ArrayList destination = new ArrayList<>(keyMap.size());
                            for (Map.Entry<String, String> entry : keyMap.entrySet()) {
                                // Hex is decoded two characters per byte, e.g. "0a1b" gives 0x0a,
                                // 0x1b. A trailing odd character is parsed alone, so "abc" gives
                                // 0xab, 0x0c. Values above 0x7f wrap to negative bytes with the
                                // same bits, and a non-hex character throws NumberFormatException
                                // out of the method.
                                List<String> keyIdChunks = StringsKt.chunked(entry.getKey(), 2);
                                ArrayList<Byte> keyIdBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyIdChunks, 10));
                                for (String chunk : keyIdChunks) {
                                    CharsKt.checkRadix(16);
                                    keyIdBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                                }
                                // Android Base64 flags 3 combine NO_PADDING and NO_WRAP, so the
                                // output has no '=' padding or line breaks.
                                String encodeToString = Base64.encodeToString(CollectionsKt.toByteArray(keyIdBytes), 3);
                                List<String> keyChunks = StringsKt.chunked(entry.getValue(), 2);
                                ArrayList keyBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyChunks, 10));
                                for (String chunk : keyChunks) {
                                    CharsKt.checkRadix(16);
                                    keyBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                                }
                                // Each pair becomes one key object, holding both encoded values
                                // and closed by the quote and brace.
                                destination.add("" + Base64.encodeToString(CollectionsKt.toByteArray(keyBytes), 3)
                                        + "" + encodeToString + "\"}");
                            }
                            // Objects are joined with commas inside the keys list and the type is
                            // set to temporary; an empty map gives an empty list.
                            bytes = append.append(CollectionsKt.joinToString(destination, ",", "", "", -1, "...", null)).append(
                                    "],\"type\":\"temporary\"}").toString().getBytes(Charsets.UTF_8);
                        }
                    }
                    // Local keys allow multiple sessions and let clear samples play before keys
                    // are ready, with the same five-minute keepalive.
                    drmSessionManager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER).setMultiSession(true).setPlayClearSamplesWithoutKeys(true).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).setSessionKeepaliveMs(300000L).build(new LocalMediaDrmCallback(bytes));
                }
            }
            // The enum position picks the factory. Ordinals outside 1 to 5 throw
            // IllegalArgumentException naming both the requested and resolved types, and the outer
            // catch passes it on.
            int ordinal = resolvedType.ordinal();
            BaseMediaSource mediaSource;
            if (ordinal == 1) {
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // Sources reporting isPaid get constant-bitrate seeking, which lets streams
                // without a seek index be seeked by assuming a fixed bitrate.
                if (source != null && source.isPaid()) {
                        extractorsFactory.setConstantBitrateSeekingEnabled(true);
                }
                    extractorsFactory.setTsExtractorFlags(extractorFlags);
                DefaultLoadErrorHandlingPolicy defaultLoadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem mediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(mediaItem.localConfiguration);
                // The loader checks whether to keep loading after every 1048576 bytes, i.e. 1 MiB.
                mediaSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory).setDrmSessionManagerProvider(new StaticDrmSessionFactory(drmSessionManager, 2)).setLoadErrorHandlingPolicy(defaultLoadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
            } else if (ordinal == 2) {
                DefaultHlsExtractorFactory hlsExtractorFactory = new DefaultHlsExtractorFactory(extractorFlags, true);
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                hlsFactory.setDrmSessionManagerProvider(new StaticDrmSessionFactory(drmSessionManager, 0));
                // Chunkless preparation, which prepares from the playlist without first loading
                // media segments, is off only in compat mode.
                hlsFactory.setAllowChunklessPreparation(!Intrinsics.areEqual(Settings.getString(Settings.extractorMode, false, 1, null), "compat"));
                hlsFactory.setExtractorFactory(hlsExtractorFactory);
                mediaSource = hlsFactory.createMediaSource(MediaItem.fromUri(uri));
            } else if (ordinal == 3) {
                DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(factory);
                dashFactory.setDrmSessionManagerProvider(new StaticDrmSessionFactory(drmSessionManager, 1));
                mediaSource = dashFactory.createMediaSource(MediaItem.fromUri(uri));
            } else if (ordinal == 4) {
                SsMediaSource.Factory ssFactory = new SsMediaSource.Factory(factory);
                // StaticDrmSessionProvider behaves the same as the StaticDrmSessionFactory used by
                // the other branches.
                ssFactory.setDrmSessionManagerProvider(new StaticDrmSessionProvider(drmSessionManager, 1));
                mediaSource = ssFactory.createMediaSource(MediaItem.fromUri(uri));
            } else if (ordinal == 5) {
                RtspMediaSource.Factory rtspFactory = new RtspMediaSource.Factory();
                // RTSP does not go through the HTTP data source, so of the collected settings only
                // the user agent carries over.
                rtspFactory.setUserAgent(resolvedUserAgent);
                MediaItem mediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(mediaItem.localConfiguration);
                mediaSource = rtspFactory.createMediaSource(mediaItem);
            } else {
                throw new IllegalArgumentException("sourceType " + streamType + " " + resolvedType);
            }
            return mediaSource;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** The same default-argument form under the name the live engine calls. */
    public static MediaSource createMediaSource$default(MediaSourceBuilder instance, Context context, String url,
            PlayerFactory.StreamType streamType, Channel channel, String userAgent, String referer, VodItem vod, int flags) {
        return createMediaSource(instance, context, url, streamType, channel, userAgent, referer, vod, flags);
    }

    /**
     * Merges per-item "http-h" headers into destination, overwriting same-named entries; the
     * channel's value wins, and the VOD attribute is read only when the channel has none. A value
     * starting with '{' is read as a JSON object whose members must all be strings; otherwise
     * nextString throws and the exception escapes. Any other value is split into entries, those
     * without '=' are skipped, and each remaining entry's first two pieces become name and value.
     */
    public final void applyHttpHeaders(Channel channel, VodItem vodItem, Map<String, String> destination) throws IOException {
        String headersAttr = null;
        String channelHeaders = channel == null ? null : channel.extras.get("http-h");
        if (channelHeaders == null) {
            if (vodItem != null) {
                Map<String, String> attributes = vodItem.attributes;
                if (attributes != null) {
                    headersAttr = attributes.get("http-h");
                }
            }
        } else {
            headersAttr = channelHeaders;
        }
        if (headersAttr != null) {
            if (StringsKt.startsWith(headersAttr, '{', false)) {
                JsonReader jsonReader = JsonStreams.createStringReader(headersAttr);
                Function1 headerReader = new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        try {
                            destination.put((String) obj, jsonReader.nextString());
                            return Unit.INSTANCE;
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }
                };
                jsonReader.beginObject();
                JsonStreams.forEachName(jsonReader, headerReader);
                jsonReader.endObject();
            } else {
                for (String header : StringsKt.split(headersAttr, new char[]{}, false, 0)) {
                    if (!StringsKt.contains(header, '=', false)) {
                        continue;
                    }
                    List split = StringsKt.split(header, new char[]{}, false, 0);
                    destination.put((String) split.get(0), (String) split.get(1));
                }
            }
        }
    }

    /**
     * Priority: the explicit argument, then a User-Agent header in any letter case, then the
     * source's per-channel value, then a built default. The default looks like "App/1.2
     * (Linux;Android 11) ExoPlayerLib/2.15.0", and versionName stays "?" when the package lookup
     * fails.
     */
    public final String resolveUserAgent(ChannelSource channelSource, String userAgent, HashMap<String, String> headers, Channel channel) {
        if (userAgent != null) {
            return userAgent;
        }
        Map.Entry<String, String> entry = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (StringsKt.equals(header.getKey(), "User-Agent", true)) {
                entry = header;
                break;
            }
        }
        if (entry == null) {
            String resolved = null;
            if (channelSource != null) {
                resolved = channelSource.getUserAgent(channel);
            }
            if (resolved == null) {
                Context context = AppContext.get();
                String appName = AppContext.get().getAppName();
                String versionName = "?";
                try {
                    String packageName = context.getPackageName();
                    versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e1) {
                }
                resolved = new StringBuilder().append(appName).append("/").append(versionName)
                        .append(" (Linux;Android ").append(Build.VERSION.RELEASE).append(") ").append("ExoPlayerLib/2.15.0").toString();
            }
            return resolved;
        }
        return entry.getValue();
    }

    /**
     * Throws its argument as an unchecked type so checked exceptions pass through unchanged. It
     * never returns; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forwards key and provisioning requests to the wrapped callback unchanged.
     */
    public static final class DelegatingDrmCallback implements MediaDrmCallback {
        public final MediaDrmCallback delegate;

        public DelegatingDrmCallback(MediaDrmCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest keyRequest) throws MediaDrmCallbackException {
            return this.delegate.executeKeyRequest(uuid, keyRequest);
        }

        @Override
        public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest provisionRequest) throws MediaDrmCallbackException {
            return this.delegate.executeProvisionRequest(uuid, provisionRequest);
        }
    }
}
