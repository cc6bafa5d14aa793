package app.net;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.playback.AppContext;
import app.playback.HexIdHolder;

import app.settings.SettingsScreen2;

import app.settings2.AppInfo;
import app.settings2.StringUtils;
import app.settings2.UrlBuilder;

import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.config.CrashReporter;
import app.provider.ProviderRepository;
import app.storage.ResponseCache;

import kotlin.text.StringsKt;

import app.strings.StringDecoder;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageBufferPacker;

import platform.PlatformKind;

import app.lazy.Closeables;

/**
 * Client for one backend host. Every request is built on top of baseUrl, which is fixed once in
 * the constructor.
 */
public final class ApiClient {
    public final String baseUrl;
    public ApiClient() {
        // baseUrl is prefix + host + suffix, so only the host part is passed to the checksum
        // below.
        String host = StringDecoder.decode(-167080865806748L);
        this.baseUrl = StringDecoder.decode(-167149585283484L) + host + StringDecoder.decode(-167183945021852L);
        // Integrity check on the host; a mismatch raises a flag and schedules a refresh.
        if (StringUtils.checksum(host, StringDecoder.decode(-167214009792924L)) != 5985) {
            // Bit 4194304 (1 << 22) is ORed in, so bits already set in epoch stay set and a
            // repeated mismatch changes nothing further.
            HexIdHolder.counter = HexIdHolder.counter | 4194304;
            PlaybackManager.scheduleRefreshDefault(PlaybackManager.instance, 0L, 1);
        }
    }
    /**
     * Parameters go into the query string of an async fetch, not into a body.
     * onError may be null.
     */
    public final void fetchAsync(String str, Map<String, String> params, Function1<? super ApiResult, Unit> onSuccess, Function1<? super Exception, Unit> onError) {
        UrlBuilder.Companion companion = UrlBuilder.Companion;
        UrlBuilder builder = UrlBuilder.Companion.create(companion, this.baseUrl, false, null, 6);
        UrlBuilder.appendSegment(builder, str, false, 2);
        // The map's iteration order decides the order of parameters in the URL.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpClient.fetchAsync(HttpClient.instance, builder.toString(), null, false, new ResponseHandler(onSuccess), new ErrorHandler(onError), 2);
    }
    /**
     * Packs a msgpack record, encodes it and sends it as a single request parameter. onResult
     * receives the config map that ConfigLoader decodes from the reply.
     */
    public final void sendEvent(String str, Map<String, String> map, final Function1<? super Map<String, String>, Unit> onResult) {
        try {
        MessageBufferPacker msgpackWriter = MessagePack.newDefaultBufferPacker();
        String encoded;
        try {
            long j = 1000;
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // Whole seconds of the offset-corrected clock, truncated to int. For example,
            // 1700000000123 ms becomes 1700000000.
            msgpackWriter.packInt((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / j));
            msgpackWriter.packString(str);
            msgpackWriter.packString(AppInfo.getDeviceId());
            AppContext appContext = AppContext.INSTANCE;
            msgpackWriter.packString(AppContext.current().getAppId());
            msgpackWriter.packString(AppContext.current().getRegion());
            // The write order below is the record layout. Reordering or inserting a field changes
            // the bytes that are sent.
            AppContext.current();
            msgpackWriter.packInt(138);
            msgpackWriter.writePayload(AppContext.current().getSessionBytes());
            PlatformKind platformKind = AppContext.current().platformKind;
            // A null platform kind is written as byte 0.
            msgpackWriter.packByte(platformKind == null ? (byte) 0 : (byte) platformKind.code());
            // The header count must equal the number of key/value pairs written right after it.
            msgpackWriter.packMapHeader(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                msgpackWriter.packString(key);
                msgpackWriter.packString(value);
            }
            encoded = PayloadEncoder.INSTANCE.encode(msgpackWriter.toByteArray());
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(msgpackWriter, e);
            }
        }
        // Normal-path close, reached only when no exception was thrown.
        Closeables.closeFinally(msgpackWriter, null);
        String str4 = StringDecoder.decode(-169138155141532L);
        // No error callback is passed, so a failed request never reaches onResult.
        fetchAsyncWithDefaults(this, str4, Collections.singletonMap(StringDecoder.decode(-169159629978012L), encoded), new ConfigLoader(onResult, this), null, 8);
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
    /**
     * Default-argument bridge. Bit 2 of the mask replaces map with an empty map, function12 is
     * ignored, and onError is always null.
     */
    public static void fetchAsyncWithDefaults(ApiClient apiClient, String str, Map map, Function1 function1, Function1 function12, int i) {
        apiClient.fetchAsync(str, (i & 2) != 0 ? MapsKt.emptyMap() : map, function1, null);
    }
    /**
     * Blocking request. When z is true it sends a multipart form POST, otherwise a GET with query
     * parameters. Either way the body is parsed into an ApiResult.
     */
    public final ApiResult requestSync(String endpoint, Map<String, String> params, boolean z) {
        try {
            UrlBuilder.Companion companion = UrlBuilder.Companion;
            String baseUrl = this.baseUrl;
            String responseBody = null;
            UrlBuilder builder = UrlBuilder.Companion.create(companion, baseUrl, false, null, 6);
            UrlBuilder.appendSegment(builder, endpoint, false, 2);
            if (z) {
                HttpClient httpClient = HttpClient.instance;
                String url = builder.toString();
                try {
                    Request.Builder requestBuilder = new Request.Builder().url(new URL(url));
                    RequestBody formBody;
                    // A null params sends an empty form body. The GET branch below iterates
                    // params, so it needs a non-null map.
                    if (params != null) {
                        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            type.addFormDataPart(entry.getKey(), entry.getValue());
                        }
                        formBody = type.build();
                    } else {
                        formBody = RequestBody.create("", MultipartBody.FORM);
                    }
                    requestBuilder.post(formBody);
                    Request request = requestBuilder.build();
                    OkHttpClient client = (OkHttpClient) ((Lazy) HttpClient.defaultClient).getValue();
                    ResponseBody body = client.newCall(request).execute().body();
                    if (body != null) {
                        responseBody = body.string();
                    }
                } catch (IOException e) {
                    // An IOException here is only reported. responseBody stays null and the
                    // fallback text below is parsed instead.
                    CrashReporter.INSTANCE.reportCrash(e, null);
                }
            } else {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                responseBody = HttpClient.fetch(HttpClient.instance, builder.toString(), null, false, null, null, 26);
            }
            // A blank or missing body is replaced so JSONObject always gets some input.
            String str = StringUtils.trimOrNull(responseBody);
            if (str == null) {
                str = StringDecoder.decode(-167231189662108L);
            }
            JSONObject object = new JSONObject(str);
            String str2 = StringDecoder.decode(-167244074563996L);
            String str3 = StringDecoder.decode(-167274139335068L);
            String str4 = StringDecoder.decode(-167295614171548L);
            // The opt getters give false and an empty string for missing keys instead of throwing.
            return new ApiResult(object.optBoolean(str2), object.optString(str3));
        } catch (Throwable t) {
            // Checked exceptions such as JSONException leave this method unchecked.
            throw sneakyThrow(t);
        }
    }

    /**
     * Keeps a "count,day" counter, bumps it on a new day and raises a flag once the count exceeds
     * 7. It then posts usage together with the first available login or token.
     */
    public final void reportUsage(String str, Function0<Unit> onComplete) {
        StringDecoder.decode(-168571219458460L);
        StringDecoder.decode(-168596989262236L);
        SettingsScreen2.SettingsDefaults settingsDefaults = SettingsScreen2.SettingsDefaults.INSTANCE;
        PlaybackManager playbackManager = PlaybackManager.instance;
        StartupTask startupTask = PlaybackManager.liveService;
        String str4 = StringDecoder.decode(-168627054033308L);
        String configValue = startupTask.getConfigValue(str4, null);
        // Missing config falls back to a default string. Parts that are not numbers count as 0.
        Iterable parts = StringsKt.split(configValue == null ? StringDecoder.decode(-168644233902492L) : configValue, new char[]{','}, false, 0);
        Collection counters = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            counters.add(StringUtils.toIntOrDefault(part, 0));
        }
        List list = (List) counters;
        long j = 86400000;
        // Missing fields read as 0, so a first run always counts as a new day.
        int i = (!list.isEmpty()) ? ((Number) list.get(0)).intValue() : 0;
        int i2 = list.size() > 1 ? ((Number) list.get(1)).intValue() : 0;
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        long now = System.currentTimeMillis() + CrashReporter.clockOffset;
        // A day is 86,400,000 ms, so now / dayLength is a day index. For example, 172,800,000
        // gives 2.
        long dayLength = (long) ((double) j * 1);
        // Stored value is "count,day"; the count grows once per new day.
        if (now / dayLength > i2) {
            PlaybackManager playbackManager3 = PlaybackManager.instance;
            StartupTask startupTask2 = PlaybackManager.liveService;
            String str6 = StringDecoder.decode(-168661413771676L);
            // Stores the incremented count with today's day index.
            ResponseCache.INSTANCE.writeMeta(str6, (i + 1) + "," + (System.currentTimeMillis() + CrashReporter.clockOffset) / dayLength);
        }
        // Compares the count read before the increment above.
        if (i > 7) {
            HexIdHolder.counter = HexIdHolder.counter | 131072;
            PlaybackManager playbackManager5 = PlaybackManager.instance;
            PlaybackManager.refreshPending = true;
        }
        Iterable providers = ProviderRepository.instance.getProviderList(true);
        Collection logins = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));
        Iterator it2 = providers.iterator();
        while (it2.hasNext()) {
            Object provider = it2.next();
            logins.add(((ProviderRepository.Provider) provider).login);
        }
        String account = null;
        // The first non-null login wins. Tokens are looked at only if no provider has a login.
        for (Object login : logins) {
            if (login != null) {
                account = (String) login;
                break;
            }
        }
        if (account == null) {
            Iterable providers2 = ProviderRepository.instance.getProviderList(true);
            Collection tokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers2, 10));
            Iterator it3 = providers2.iterator();
            while (it3.hasNext()) {
                Object provider = it3.next();
                tokens.add(((ProviderRepository.Provider) provider).token);
            }
            for (Object token : tokens) {
                if (token != null) {
                    account = (String) token;
                    break;
                }
            }
            // Fallback used when no provider has either a login or a token.
            if (account == null) {
                account = StringDecoder.decode(-168678593640860L);
            }
        }
        // Both handlers end in onComplete, so the caller continues after either success or
        // failure.
        fetchAsync(StringDecoder.decode(-168682888608156L), MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(-168708658411932L), str), new Pair<>(StringDecoder.decode(-168734428215708L), account), new Pair<>(StringDecoder.decode(-168764492986780L), AppInfo.getDeviceId())}), new ResponseResultHandler(onComplete), new FailureHandler(onComplete));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The declared return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    /**
     * Parsed reply: a success flag plus a message string.
     */
    public static final class ApiResult {
        public final String message;
        public final boolean success;
        public ApiResult(boolean success, String message) {
            StringDecoder.decode(-165577627253148L);
            this.success = success;
            this.message = message;
        }
    }
}
