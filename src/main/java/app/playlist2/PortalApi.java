/*
 * Talks to a middleware portal through its load.php endpoint: urlFor builds each URL, and
 * headers() adds the device cookies and, once known, the session token. authorize runs handshake,
 * optional do_auth and get_profile once under the object lock, and reset clears that mark.
 * requestJson, fetchPagesParallel and performRequestWithDefaults call authorize before their
 * requests. dataOf, listOf and parseExpiry then read the replies. token, expiration and authorized
 * are volatile because page loads run on pool threads.
 */
package app.playlist2;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.config.CrashReporter;
import app.media.parse.VodItem;
import app.net.HttpClient;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Client of a Stalker (Ministra) middleware portal, as MAG set-top boxes talk to it: every request
 * goes to server/load.php with the box's cookies (MAC address, language, time zone) and, after the
 * handshake, the session token; login and password accounts authorize once per session.
 */
public final class PortalApi {
    private static final String BOX_AGENT = "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3";

    /** The portal address, ending in '/' (for example http://host/stalker_portal/). */
    public final String portalUrl;
    public final String login;
    public final String password;
    /** Session token: the provider's token until the handshake hands out a new one. */
    public volatile String token;
    /** Signature the box sends with its profile; null sends none. */
    public final String signature;
    public final String mac;
    public final String deviceId;
    public final String serial;
    /** Signed mode sends device id, serial and signature with the profile request. */
    public final boolean useSigned;
    public final String timezone;

    /** Account end (epoch seconds) read by parseExpiry; null when the portal names none. */
    public volatile Integer expiration;

    /**
     * Set only at the end of a complete authorize and cleared by reset, both under the object
     * lock.
     */
    private volatile boolean authorized;

    /**
     * Each set bit of mask leaves one argument at its default: 1 portalUrl, 2 login, 4 password, 8
     * token, 16 signature, 32 mac, 64 deviceId, 128 serial, 256 useSigned, 512 timezone.
     */
    public PortalApi(String portalUrl, String login, String password, String token, String signature, String mac,
                     String deviceId, String serial, boolean useSigned, String timezone, int mask) {
        this.portalUrl = (mask & 1) != 0 ? "" : portalUrl;
        this.login = (mask & 2) != 0 ? null : login;
        this.password = (mask & 4) != 0 ? null : password;
        this.token = (mask & 8) != 0 ? null : token;
        this.signature = (mask & 16) != 0 ? null : signature;
        String address = (mask & 32) != 0 ? null : mac;
        // A missing MAC comes from the login, or from the portal address when there is no login,
        // so the same account always gets the same MAC.
        this.mac = address != null ? address : defaultMac(this.login != null ? this.login : this.portalUrl);
        this.deviceId = (mask & 64) != 0 ? null : deviceId;
        this.serial = (mask & 128) != 0 ? null : serial;
        this.useSigned = (mask & 256) == 0 && useSigned;
        String zone = (mask & 512) != 0 ? null : timezone;
        this.timezone = zone != null ? zone : java.util.TimeZone.getDefault().getID();
    }

    /** A MAG-style address (00:1A:79:..) derived from the account, for portals given none. */
    private static String defaultMac(String seed) {
        // Only the low 24 bits of the hash are used: hash 0x12345678 gives 00:1A:79:34:56:78, and
        // a null seed gives 00:1A:79:00:00:00.
        int hash = seed == null ? 0 : seed.hashCode();
        return String.format(Locale.US, "00:1A:79:%02X:%02X:%02X", (hash >>> 16) & 0xFF, (hash >>> 8) & 0xFF, hash & 0xFF);
    }

    public final String endpoint() {
        return portalUrl + "server/load.php";
    }

    /**
     * Headers are rebuilt for every request, so a token that authorize replaced takes effect at
     * once; LinkedHashMap keeps their insertion order.
     */
    public final Map<String, String> headers() {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("User-Agent", BOX_AGENT);
        headers.put("X-User-Agent", "Model: MAG250; Link: WiFi");
        headers.put("Referer", portalUrl + "c/");
        headers.put("Cookie", "mac=" + Uri.encode(mac) + "; stb_lang=en; timezone=" + Uri.encode(timezone));
        // Reading the volatile token once means the null check and the header use the same value,
        // even if another thread changes it in between.
        String session = token;
        if (session != null) {
            headers.put("Authorization", "Bearer " + session);
        }
        return headers;
    }

    /**
     * Parameters are appended in the map's iteration order and encoded by Uri.Builder, with
     * JsHttpRequest always last; {type=stb, action=handshake} gives
     * ...server/load.php?type=stb&action=handshake&JsHttpRequest=1-xml.
     */
    public final String urlFor(Map<String, String> params) {
        Uri.Builder builder = Uri.parse(endpoint()).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        builder.appendQueryParameter("JsHttpRequest", "1-xml");
        return builder.toString();
    }

    private String get(Map<String, String> params, boolean alternate) {
        return HttpClient.fetchString(HttpClient.instance, urlFor(params), headers(), alternate, null, null, 24);
    }

    /**
     * Returns the "js" member only when the trimmed body starts with '{', parses, and js is an
     * object. Any other reply, including an HTML page or a js array, gives null, which requestJson
     * treats as a failed request.
     */
    private static JSONObject js(String response) {
        String body = response == null ? null : StringsKt.trim(response).toString();
        if (body == null || !StringsKt.startsWith(body, '{', false)) {
            return null;
        }
        try {
            return new JSONObject(body).optJSONObject("js");
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** Handshake, account login and profile, once per session (again after reset). */
    public final synchronized void authorize() {
        // Synchronized, so parallel callers produce only one set of login requests, and later
        // callers return here.
        if (authorized) {
            return;
        }
        LinkedHashMap<String, String> handshake = new LinkedHashMap<>();
        handshake.put("type", "stb");
        handshake.put("action", "handshake");
        handshake.put("token", token == null ? "" : token);
        JSONObject reply = js(get(handshake, false));
        String newToken = reply == null ? null : reply.optString("token", null);
        // A missing or blank token in the reply keeps the old one, so headers() goes on sending
        // the provider's token.
        if (newToken != null && !StringsKt.isBlank(newToken)) {
            token = newToken;
        }
        // do_auth is sent only when both login and password exist, and its reply is not checked.
        if (login != null && password != null) {
            LinkedHashMap<String, String> auth = new LinkedHashMap<>();
            auth.put("type", "stb");
            auth.put("action", "do_auth");
            auth.put("login", login);
            auth.put("password", password);
            if (deviceId != null) {
                auth.put("device_id", deviceId);
                auth.put("device_id2", deviceId);
            }
            get(auth, false);
        }
        LinkedHashMap<String, String> profile = new LinkedHashMap<>();
        profile.put("type", "stb");
        profile.put("action", "get_profile");
        profile.put("hd", "1");
        if (useSigned) {
            if (serial != null) profile.put("sn", serial);
            if (deviceId != null) {
                profile.put("device_id", deviceId);
                profile.put("device_id2", deviceId);
            }
            if (signature != null) profile.put("signature", signature);
        }
        get(profile, false);
        // Set last: if any request above throws, the flag stays false and the next call repeats
        // the whole sequence.
        authorized = true;
    }

    /** Drops the session, so the next request shakes hands again. */
    public final synchronized void reset() {
        // Being synchronized, reset waits for an authorize that is already running before it
        // clears the flag.
        authorized = false;
    }

    /**
     * One request with the session; a reply that is not JSON (an expired session) is retried once
     * after a new handshake, and again while [retry] says so. Never null: "" when nothing came.
     * Bits of mask leave arguments at their defaults: 2 anonymous, 4 fresh, 8 retry, 16 alternate.
     */
    public static String requestJson(PortalApi api, Map<String, String> params, boolean anonymous, boolean fresh,
                                     Function0<Boolean> retry, boolean alternate, int mask) {
        // Bit 1 is params and is never tested. Mask 30 (2+4+8+16) resets all four, giving an
        // authorized call that is not fresh, has no retry and has alternate off.
        if ((mask & 2) != 0) anonymous = false;
        if ((mask & 4) != 0) fresh = false;
        if ((mask & 8) != 0) retry = null;
        if ((mask & 16) != 0) alternate = false;
        try {
            if (fresh) {
                api.reset();
            }
            if (!anonymous) {
                api.authorize();
            }
            String response = api.get(params, alternate);
            // When an authorized call gets a reply that js() rejects, the session is treated as
            // expired: reset plus authorize renews it and the request is sent once more. Anonymous
            // calls skip this.
            if (js(response) == null && !anonymous) {
                api.reset();
                api.authorize();
                response = api.get(params, alternate);
            }
            // The retry callback decides how many more attempts follow; the last reply is kept
            // when retry is null or returns false or null.
            while (js(response) == null && retry != null && Boolean.TRUE.equals(retry.invoke())) {
                response = api.get(params, alternate);
            }
            return response == null ? "" : response;
        } catch (Exception e) {
            // Any exception, whether from the network or from authorize, is reported and turned
            // into "".
            CrashReporter.INSTANCE.reportCrash(e, null);
            return "";
        }
    }

    public static String requestJson$default(PortalApi api, Map<String, String> params, boolean anonymous, boolean fresh,
                                             Function0<Boolean> retry, boolean alternate, int mask) {
        return requestJson(api, params, anonymous, fresh, retry, alternate, mask);
    }

    /**
     * Loads the pages of a listing (parameter p = 1, 2, ..) and hands each page's data array to
     * consumer in page order, until stop says so. With pages 0 the pages are read one by one until
     * one comes back empty; otherwise that many are fetched in parallel. Bits of mask leave
     * arguments at their defaults: 4 stop, 8 pages, 16 alternate.
     */
    public static void fetchPagesParallel(PortalApi api, Map<String, String> params, Function1<? super JSONArray, Unit> consumer,
                                          Function0<Boolean> stop, int pages, boolean alternate, int mask) {
        if ((mask & 4) != 0) stop = null;
        if ((mask & 8) != 0) pages = 0;
        if ((mask & 16) != 0) alternate = false;
        // Authorizing before any thread starts means every page request already carries the
        // session token.
        api.authorize();
        // The loader gets its own copy of params, so later changes to the caller's map do not
        // reach page requests.
        PageLoader loader = new PageLoader(api, new LinkedHashMap<>(params), alternate);
        if (pages <= 0) {
            // Sequential mode ends at the first page whose data is missing or empty, after 100
            // pages at most, or when stop returns true after a page is consumed.
            for (int page = 1; page <= 100; page++) {
                Object data = ((Pair) loader.invoke(page)).getSecond();
                if (!(data instanceof JSONArray) || ((JSONArray) data).length() == 0) {
                    return;
                }
                consumer.invoke((JSONArray) data);
                if (stop != null && Boolean.TRUE.equals(stop.invoke())) {
                    return;
                }
            }
            return;
        }
        // The pool has at most four threads: pages 10 gives 4 threads, pages 2 gives 2.
        ExecutorService pool = Executors.newFixedThreadPool(Math.min(pages, 4));
        ArrayList<Future<Object>> futures = new ArrayList<>();
        for (int page = 1; page <= pages; page++) {
            final int number = page;
            futures.add(pool.submit(() -> loader.invoke(number)));
        }
        pool.shutdown();
        ArrayList<Pair> results = new ArrayList<>();
        for (Future<Object> future : futures) {
            try {
                // get blocks on each future in submit order; a page that failed is reported and
                // left out, so its data is never consumed.
                results.add((Pair) future.get());
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
        // Results are sorted with IntKeyComparator before delivery. Data that is not an array is
        // passed over, and stop is still checked after each page.
        for (Object result : CollectionsKt.sortedWith(results, new IntKeyComparator<>())) {
            Object data = ((Pair) result).getSecond();
            if (data instanceof JSONArray) {
                consumer.invoke((JSONArray) data);
            }
            if (stop != null && Boolean.TRUE.equals(stop.invoke())) {
                return;
            }
        }
    }

    /**
     * One request whose body is read as it arrives by [reader]. Bits of mask leave arguments at
     * their defaults: 2 anonymous, 4 fresh, 8 alternate.
     */
    public static void performRequestWithDefaults(PortalApi api, Map<String, String> params, boolean anonymous, boolean fresh,
                                                  boolean alternate, Function1<? super Reader, Unit> reader, int mask) {
        if ((mask & 2) != 0) anonymous = false;
        if ((mask & 4) != 0) fresh = false;
        if ((mask & 8) != 0) alternate = false;
        // Unlike requestJson, this method neither renews the session after a bad reply nor catches
        // exceptions; the reader consumes the body as it streams.
        if (fresh) {
            api.reset();
        }
        if (!anonymous) {
            api.authorize();
        }
        HttpClient.fetchStream(HttpClient.instance, api.urlFor(params), api.headers(), alternate, null, null, null, reader, 56);
    }

    /** The reply of create_link for a stored command: the playable address is its js.cmd. */
    public final String getStreamLink(String cmd, VodItem item) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Without an item the request uses type itv, and with one it uses type vod; a positive
        // sourceType is sent as series.
        params.put("type", item == null ? "itv" : "vod");
        params.put("action", "create_link");
        params.put("cmd", cmd);
        if (item != null && item.sourceType > 0) {
            params.put("series", String.valueOf(item.sourceType));
        }
        params.put("forced_storage", "undefined");
        params.put("disable_ad", "0");
        return requestJson(this, params, false, false, null, false, 30);
    }

    /** The files of a film, or of one episode of a season of a series (get_ordered_list). */
    public final String fetchAction(String movieId, String season, String episode) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", "vod");
        params.put("action", "get_ordered_list");
        params.put("movie_id", movieId);
        if (season != null) params.put("season_id", season);
        if (episode != null) params.put("episode_id", episode);
        return requestJson(this, params, false, false, null, false, 30);
    }

    /** Reads the account end from the portal's account reply. */
    public final void parseExpiry(JSONObject info) {
        // Keys are tried in this order, and the first value that parses under any pattern wins.
        // Blank or missing keys are skipped, and expiration stays unchanged when nothing parses.
        for (String key : new String[]{"end_date", "expire_billing_date", "phone"}) {
            String text = info.optString(key, null);
            if (text == null || StringsKt.isBlank(text)) {
                continue;
            }
            // Longer patterns come first because SimpleDateFormat.parse(String) may stop before
            // the end of the text, so "yyyy-MM-dd" would accept a full timestamp and lose its
            // time.
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "MMMM d, yyyy, h:mm a", "MMMM d, yyyy"}) {
                try {
                    // Each attempt uses a new formatter with the device's default time zone and US
                    // month names; the result becomes epoch seconds, narrowed to int.
                    Date date = new SimpleDateFormat(pattern, Locale.US).parse(text.trim());
                    if (date != null) {
                        expiration = (int) (date.getTime() / 1000L);
                        return;
                    }
                } catch (ParseException ignored) {
                }
            }
        }
    }

    /** The data array of a reply, or an empty one. */
    public static JSONArray dataOf(String response) {
        // Because this goes through js(), a reply that is not JSON and a reply without a data
        // array both give an empty array, never null.
        JSONObject js = js(response);
        if (js == null) {
            return new JSONArray();
        }
        JSONArray data = js.optJSONArray("data");
        return data != null ? data : new JSONArray();
    }

    /** The js array of a reply (genre and category lists), or an empty one. */
    public static JSONArray listOf(String response) {
        // The body is parsed here directly because js() returns only objects, while these replies
        // hold an array directly under js.
        String body = response == null ? null : StringsKt.trim(response).toString();
        if (body == null || !StringsKt.startsWith(body, '{', false)) {
            return new JSONArray();
        }
        try {
            JSONArray list = new JSONObject(body).optJSONArray("js");
            return list != null ? list : new JSONArray();
        } catch (org.json.JSONException e) {
            return new JSONArray();
        }
    }

    /** Parameters of a request, in order. */
    public static LinkedHashMap<String, String> params(String... keysAndValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Values are read as key-value pairs, so an odd trailing key is dropped: params("type",
        // "vod", "action") gives {type=vod}. A repeated key keeps its first position but takes the
        // later value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }
}
