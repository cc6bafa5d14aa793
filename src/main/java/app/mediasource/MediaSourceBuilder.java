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

import d5.DefaultExtractorsFactory;

import app.lazy.Closeables;
import app.lazy.RadixChecks;

import e6.HlsExtractorFactory;

import app.media.parse.VodItem;

import gb.MappedSequence;

import hb.Charsets;
import hb.StringExt;
import hb.StringUtils;
import hb.StringsKt;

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

import a4.Intrinsics;

import app.playback.AppContext;

import app.settings.Settings;

import app.settings2.JsonStreams;

import oa.LazyImpl;
import oa.LazyValue;
import oa.Unit;

import pa.CollectionsKt;
import pa.IterablesKt;

import app.channel.Channel;

import app.provider.ChannelSource;
import app.provider.ProviderRepository;


import u4.ExtractorsFactoryAdapter;
import u4.MediaConstants;
import u4.MediaItem;

import v6.DataSourceFactory;
import v6.DefaultLoadErrorPolicy;
import v6.HttpSource;
import v6.HttpSourceOptions;

import w6.ItemFilter;

import z4.ByteArrayMediaDrmCallback;
import z4.DefaultDrmSessionManager;
import z4.DrmSessionManager;
import z4.ExoMediaDrm;
import z4.ExoMediaDrmProvider;
import z4.HttpMediaDrmCallback;
import z4.MediaDrmCallback;
import z4.MediaDrmCallbackException;

import z5.BaseMediaSource;
import z5.MediaSource;
import z5.ProgressiveMediaSource;

import za.Function0;
import za.Function1;

public final class MediaSourceBuilder {
    public static final MediaSourceBuilder instance = new MediaSourceBuilder();
    public static final LazyValue<CookieManager> cookieManager$delegate = Closeables.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        }
    });
    public static final List<String> networkSchemes = Arrays.asList(new String[]{"", "udp"});
    public static final LazyValue<HashSet<String>> videoExtensions$delegate = Closeables.lazy(new Function0() {
        @Override
        public Object invoke() {
            HashSet result = new HashSet<>();
            Iterable iterable = org.videolan.libvlc.util.Extensions.VIDEO;
            ArrayList destination = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable, 10));
            for (String extension : (Iterable<String>) iterable) {
                destination.add(StringExt.substringAfter(extension, '.', null, 2));
            }
            result.addAll(destination);
            return result;
        }
    });
    public static double playbackSpeed;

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
        try {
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
            try {
                CookieHandler currentHandler = CookieHandler.getDefault();
                if (!Intrinsics.areEqual(currentHandler, ((LazyImpl) cookieManager$delegate).getValue())) {
                    CookieHandler.setDefault((CookieHandler) ((LazyImpl) cookieManager$delegate).getValue());
                }
            } catch (Exception e1) {
            }
            ProviderRepository providerRepository = ProviderRepository.INSTANCE;
            ChannelSource source = ProviderRepository.sourceForChannel(providerRepository, channel, false, 2);
            if (source == null) {
                source = ProviderRepository.sourceForVod(providerRepository, vod, false, 2);
            }
            PlayerFactory.StreamType resolvedType = PlayerFactory.StreamType.HLS;
            switch (streamType) {
                case AUTO: {
                    int contentType = ItemFilter.inferContentType(uri);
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
                            boolean aceStream = path != null && StringUtils.startsWith(path, "/ace/getstream", false, 2);
                            if (aceStream || CollectionsKt.contains((Iterable) ((LazyImpl) videoExtensions$delegate).getValue(),
                                    lastPathSegment == null ? null : StringExt.substringAfterLast(lastPathSegment, '.', null, 2))) {
                                resolvedType = PlayerFactory.StreamType.FILE;
                                break;
                            }
                            if (!(lastPathSegment != null && StringUtils.endsWith(lastPathSegment, "", false))) {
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
                        resolvedType = PlayerFactory.StreamType.DASH;
                    }
                    break;
                }
                default:
                    resolvedType = streamType;
                    break;
            }
            HashMap<String, String> headers = new HashMap<>();
            String httpAttr;
            if (source != null) {
                ProviderRepository.Provider provider = source.provider;
                ConcurrentHashMap<String, String> attributes = provider.attributes;
                httpAttr = attributes != null ? attributes.get("http") : null;
            } else {
                httpAttr = null;
            }
            headers.putAll(JsonStreams.parseMap(httpAttr));
            String refererHeader;
            if (referer == null) {
                refererHeader = source == null ? null : source.getReferer(channel);
            } else {
                refererHeader = referer;
            }
            if (refererHeader != null) {
                headers.put("Referer", refererHeader);
            }
            instance.applyHttpHeaders(channel, vod, headers);
            String resolvedUserAgent = instance.resolveUserAgent(source, userAgent, headers, channel);
            HttpSourceOptions.Builder builder = new HttpSourceOptions.Builder();
            builder.userAgent = resolvedUserAgent;
            builder.allowCrossProtocolRedirects = true;
            HttpSource.RequestProperties requestProperties = builder.requestProperties;
            synchronized (requestProperties) {
                requestProperties.snapshot = null;
                requestProperties.properties.clear();
                requestProperties.properties.putAll(headers);
            }
            DataSourceFactory factory = new DataSourceFactory(context, null, builder);
            String extractorMode = Settings.getString(Settings.extractorMode, false, 1, null);
            int extractorFlags;
            if (Intrinsics.areEqual(extractorMode, "compat")) {
                extractorFlags = 0;
            } else if (Intrinsics.areEqual(extractorMode, "max")) {
                extractorFlags = 9;
            } else {
                extractorFlags = 1;
            }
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
            if (drmScheme == null && drmKeys == null && licenseUrl == null) {
                drmSessionManager = DrmSessionManager.UNSUPPORTED;
            } else {
                UUID uuid = drmScheme == null ? MediaConstants.WIDEVINE_UUID
                        : StringExt.contains(drmScheme, "widevine", false, 2) ? MediaConstants.WIDEVINE_UUID
                        : StringExt.contains(drmScheme, "clearkey", false, 2) ? MediaConstants.CLEARKEY_UUID
                        : StringExt.contains(drmScheme, "playready", false, 2) ? MediaConstants.PLAYREADY_UUID
                        : licenseUrl == null && drmKeys != null ? MediaConstants.CLEARKEY_UUID : MediaConstants.WIDEVINE_UUID;
                if (licenseUrl != null || drmKeys == null) {
                    if (licenseUrl == null) {
                        licenseUrl = "http://localhost/";
                    }
                    HashMap<String, String> licenseHeaders = new HashMap<>();
                    if (referer != null) {
                        licenseHeaders.put("Referer", referer);
                    }
                    instance.applyHttpHeaders(channel, vod, licenseHeaders);
                    // Extra license request headers may follow the URL after '|'
                    if (StringExt.containsChar(licenseUrl, '|', false, 2)) {
                        String options = StringExt.substringAfterLast(licenseUrl, '|', null, 2);
                        licenseUrl = StringExt.substringBeforeLast(licenseUrl, '|', null, 2);
                        MappedSequence parts = (MappedSequence) StringExt.splitToSequence(options, new char[]{}, false, 0, 6);
                        Iterator iterator = parts.sequence.iterator();
                        while (iterator.hasNext()) {
                            String part = (String) parts.transformer.invoke(iterator.next());
                            if (StringExt.contains(part, "=", false, 2)) {
                                licenseHeaders.put(StringExt.substringBefore(part, '=', null, 2), StringExt.substringAfter(part, '=', null, 2));
                            }
                        }
                    }
                    HttpSourceOptions.Builder builder2 = new HttpSourceOptions.Builder();
                    HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(licenseUrl, false, builder2);
                    for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                        httpMediaDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
                    }
                    Map.Entry<String, String> userAgentEntry = null;
                    for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                        if (StringUtils.equalsIgnoreCase(entry.getKey(), "User-Agent", true)) {
                            userAgentEntry = entry;
                            break;
                        }
                    }
                    String licenseUserAgent = userAgentEntry == null ? null : userAgentEntry.getValue();
                    builder2.userAgent = licenseUserAgent == null ? resolvedUserAgent : licenseUserAgent;
                    DelegatingDrmCallback drmCallback = new DelegatingDrmCallback(httpMediaDrmCallback);
                    drmSessionManager = new DefaultDrmSessionManager(uuid, ExoMediaDrmProvider.DEFAULT, drmCallback, new HashMap<>(), false, new int[0], false, new DefaultLoadErrorPolicy(), 300000L, null);
                } else {
                    byte[] bytes = null;
                    if (StringExt.startsWithChar(drmKeys, '{', false, 2) && StringExt.endsWithChar(drmKeys, '}', false, 2)) {
                        List<String> requiredParts = Arrays.asList(new String[]{"", "", ""});
                        boolean containsAll = true;
                        for (String requiredPart : requiredParts) {
                            if (!StringExt.contains(drmKeys, requiredPart, false, 2)) {
                                containsAll = false;
                                break;
                            }
                        }
                        if (containsAll) {
                            bytes = drmKeys.getBytes(Charsets.UTF_8);
                        }
                    }
                    if (bytes == null) {
                        if (!StringExt.containsChar(drmKeys, ':', false, 2)) {
                            bytes = drmKeys.getBytes(Charsets.UTF_8);
                        } else {
                            // Hex key id to key pairs, turned into a ClearKey JSON license
                            LinkedHashMap<String, String> keyMap = new LinkedHashMap<>();
                            if (StringExt.startsWithChar(drmKeys, '{', false, 2)) {
                                JsonReader jsonReader = JsonStreams.createStringReader(drmKeys);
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
                                keyMap.put(StringExt.substringBefore(drmKeys, ':', null, 2), StringExt.substringAfter(drmKeys, ':', null, 2));
                            }
                            StringBuilder append = new StringBuilder("{\"keys\":[");
                            ArrayList destination = new ArrayList<>(keyMap.size());
                            for (Map.Entry<String, String> entry : keyMap.entrySet()) {
                                List<String> keyIdChunks = StringsKt.chunked(entry.getKey(), 2);
                                ArrayList<Byte> keyIdBytes = new ArrayList<>(IterablesKt.collectionSizeOrDefault(keyIdChunks, 10));
                                for (String chunk : keyIdChunks) {
                                    RadixChecks.checkRadix(16);
                                    keyIdBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                                }
                                String encodeToString = Base64.encodeToString(CollectionsKt.toByteArray(keyIdBytes), 3);
                                List<String> keyChunks = StringsKt.chunked(entry.getValue(), 2);
                                ArrayList keyBytes = new ArrayList<>(IterablesKt.collectionSizeOrDefault(keyChunks, 10));
                                for (String chunk : keyChunks) {
                                    RadixChecks.checkRadix(16);
                                    keyBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                                }
                                destination.add("" + Base64.encodeToString(CollectionsKt.toByteArray(keyBytes), 3)
                                        + "" + encodeToString + "\"}");
                            }
                            bytes = append.append(CollectionsKt.joinToString$default(destination, ",", null, null, 0, null, null, 62)).append(
                                    "],\"type\":\"temporary\"}").toString().getBytes(Charsets.UTF_8);
                        }
                    }
                    drmSessionManager = new DefaultDrmSessionManager(uuid, ExoMediaDrmProvider.DEFAULT, new ByteArrayMediaDrmCallback(bytes), new HashMap<>(), true, new int[0], true, new DefaultLoadErrorPolicy(), 300000L, null);
                }
            }
            int ordinal = resolvedType.ordinal();
            BaseMediaSource mediaSource;
            if (ordinal == 1) {
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                if (source != null && source.isPaid()) {
                    synchronized (extractorsFactory) {
                        extractorsFactory.enabled = true;
                    }
                }
                synchronized (extractorsFactory) {
                    extractorsFactory.flags = extractorFlags;
                }
                ExtractorsFactoryAdapter extractorsAdapter = new ExtractorsFactoryAdapter(extractorsFactory);
                DefaultLoadErrorPolicy defaultLoadErrorPolicy = new DefaultLoadErrorPolicy();
                MediaItem mediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(mediaItem.playbackProperties);
                mediaSource = new ProgressiveMediaSource(mediaItem, factory, extractorsAdapter, drmSessionManager, defaultLoadErrorPolicy, 1048576, null);
            } else if (ordinal == 2) {
                HlsExtractorFactory hlsExtractorFactory = new HlsExtractorFactory(extractorFlags, true);
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(factory);
                hlsFactory.f = new StaticDrmSessionFactory(drmSessionManager, 0);
                hlsFactory.h = !Intrinsics.areEqual(Settings.getString(Settings.extractorMode, false, 1, null), "compat");
                hlsFactory.b = hlsExtractorFactory;
                mediaSource = hlsFactory.a(MediaItem.fromUri(uri));
            } else if (ordinal == 3) {
                DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(factory);
                dashFactory.c = new StaticDrmSessionFactory(drmSessionManager, 1);
                mediaSource = dashFactory.a(MediaItem.fromUri(uri));
            } else if (ordinal == 4) {
                SsMediaSource.Factory ssFactory = new SsMediaSource.Factory(factory);
                ssFactory.d = new StaticDrmSessionProvider(drmSessionManager, 1);
                mediaSource = ssFactory.a(MediaItem.fromUri(uri));
            } else if (ordinal == 5) {
                RtspMediaSource.Factory rtspFactory = new RtspMediaSource.Factory();
                rtspFactory.b = resolvedUserAgent;
                MediaItem mediaItem = MediaItem.fromUri(uri);
                Objects.requireNonNull(mediaItem.playbackProperties);
                mediaSource = new RtspMediaSource(mediaItem, new com.google.android.exoplayer2.source.rtsp.l_2(rtspFactory.a),
                        rtspFactory.b);
            } else {
                throw new IllegalArgumentException("sourceType " + streamType + " " + resolvedType);
            }
            return mediaSource;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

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
            if (StringExt.startsWithChar(headersAttr, '{', false, 2)) {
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
                for (String header : (List<String>) StringExt.split(headersAttr, new char[]{}, false, 0, 6)) {
                    if (!StringExt.containsChar(header, '=', false, 2)) {
                        continue;
                    }
                    List split = StringExt.split(header, new char[]{}, false, 0, 6);
                    destination.put((String) split.get(0), (String) split.get(1));
                }
            }
        }
    }

    public final String resolveUserAgent(ChannelSource channelSource, String userAgent, HashMap<String, String> headers, Channel channel) {
        if (userAgent != null) {
            return userAgent;
        }
        Map.Entry<String, String> entry = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (StringUtils.equalsIgnoreCase(header.getKey(), "User-Agent", true)) {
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

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
