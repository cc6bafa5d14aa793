package app.net

import android.net.Uri

import app.config.CrashReporter
import app.epg.ContentFilter
import app.epg.ProgramKey
import app.epg.XmltvParser
import app.settings2.AppUi
import app.settings2.RequestHelper
import app.strings.StringDecoder

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

import okhttp3.OkHttpClient
import okhttp3.Request

import org.tukaani.xz.XZInputStream

object HttpClient {

    /**
     * Scratch state that the caller passes to fetchRaw. buffer and chars are created on first use
     * and reused by later calls given the same state. maxMegabytes caps the characters read, and
     * zero or below means no cap.
     */
    class FetchState(
        // sent as the Accept header when set
        var url: String? = null,
        var buffer: StringBuilder? = null,
        var maxMegabytes: Int = 10,
        var chars: CharArray? = null
    )

    /** The client itself, under the static name Java callers use. */
    @JvmField val instance: HttpClient = this

    /** The text at url with the default headers and limits (fetchString). */
    fun fetch(url: String): String? = fetchString(url)

    /** Hands an asynchronous OkHttp result to the fetchAsync callbacks: the response or the error. */
    class FetchCallback(
        private val onError: ((Throwable) -> Unit)?,
        private val onSuccess: (Any?) -> Unit,
    ) : okhttp3.Callback {
        override fun onFailure(call: okhttp3.Call, e: IOException) {
            onError?.invoke(e)
        }

        // The response is passed on unread and is not closed here, so onSuccess is responsible for
        // it.
        override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
            onSuccess(response)
        }
    }

    // The Kotlin default-argument forms (client, arguments, mask) that Java callers use: each set
    // bit of mask, from 2 upwards, leaves the matching argument after the url at its default.
    @JvmStatic
    fun fetchString(client: HttpClient, url: String, headers: Map<String, String>?, useAlternate: Boolean, maxMegabytes: Int?, maxChars: Int?, mask: Int): String? =
        client.fetchString(
            url,
            if (mask and 2 != 0) null else headers,
            if (mask and 4 != 0) false else useAlternate,
            if (mask and 8 != 0) null else maxMegabytes,
            if (mask and 16 != 0) null else maxChars
        )

    @JvmStatic
    fun `fetchString$default`(client: HttpClient, url: String, headers: Map<String, String>?, useAlternate: Boolean, maxMegabytes: Int?, maxChars: Int?, mask: Int): String? =
        fetchString(client, url, headers, useAlternate, maxMegabytes, maxChars, mask)

    /**
     * Same mask meaning as the fetchString bridge above.
     */
    @JvmStatic
    fun fetch(client: HttpClient, url: String, headers: Map<String, String>?, useAlternate: Boolean, maxMegabytes: Int?, maxChars: Int?, mask: Int): String? =
        fetchString(client, url, headers, useAlternate, maxMegabytes, maxChars, mask)

    @JvmStatic
    fun fetchStream(
        client: HttpClient, url: String, headers: Map<String, String>?, useAlternate: Boolean,
        onError: ((Throwable) -> Unit)?, onCookie: ((HttpCookie) -> Unit)?, redirectHandler: ((String, String) -> Boolean)?,
        onReader: (Reader) -> Unit, mask: Int
    ) {
        // Bits 2, 4, 16 and 32 drop headers, useAlternate, onCookie and redirectHandler. Bit 8, or
        // a null onError, sends errors to CrashReporter tagged with the url.
        client.fetchStream(
            url,
            if (mask and 2 != 0) null else headers,
            if (mask and 4 != 0) false else useAlternate,
            if (mask and 8 != 0 || onError == null) { e: Throwable -> CrashReporter.reportCrash(e, url) } else onError,
            if (mask and 16 != 0) null else onCookie,
            if (mask and 32 != 0) null else redirectHandler,
            onReader
        )
    }

    @JvmStatic
    fun `fetchStream$default`(
        client: HttpClient, url: String, headers: Map<String, String>?, useAlternate: Boolean,
        onError: ((Throwable) -> Unit)?, onCookie: ((HttpCookie) -> Unit)?, redirectHandler: ((String, String) -> Boolean)?,
        onReader: (Reader) -> Unit, mask: Int
    ) = fetchStream(client, url, headers, useAlternate, onError, onCookie, redirectHandler, onReader, mask)

    /** A request whose body goes to [onReader]: the same as fetchStream. */
    @JvmStatic
    fun request(
        client: HttpClient, url: String, headers: Map<String, String>?, useAlternate: Boolean,
        onError: ((Throwable) -> Unit)?, onCookie: ((HttpCookie) -> Unit)?, redirectHandler: ((String, String) -> Boolean)?,
        onReader: (Reader) -> Unit, mask: Int
    ) = fetchStream(client, url, headers, useAlternate, onError, onCookie, redirectHandler, onReader, mask)

    @JvmStatic
    fun fetchAsync(client: HttpClient, url: String, headers: Map<String, String>?, useAlternate: Boolean, onSuccess: (okhttp3.Response) -> Unit, onError: ((IOException) -> Unit)?, mask: Int) {
        // Here bit 16, not 8, drops onError. IOExceptions go to the caller's handler and any other
        // Throwable goes to CrashReporter.
        val errors = if (mask and 16 != 0) null else onError
        client.fetchAsync(url, if (mask and 2 != 0) null else headers, if (mask and 4 != 0) false else useAlternate,
            { response -> onSuccess(response as okhttp3.Response) },
            { e -> if (e is IOException) errors?.invoke(e) else CrashReporter.reportCrash(e, url) })
    }

    private val utf8Charset = Charset.forName("UTF-8")
    /**
     * Built on first access and shared by every OkHttp call in this object.
     */
    @JvmField val defaultClient: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(10_000L, TimeUnit.MILLISECONDS)
            .writeTimeout(20_000L, TimeUnit.MILLISECONDS)
            .readTimeout(20_000L, TimeUnit.MILLISECONDS)
            .build()
    }
    /**
     * Resolves to the defaultClient instance, so useAlternate currently selects the very same
     * OkHttpClient.
     */
    private val alternateClient = lazy { defaultClient.value }

    /**
     * Returns 1 for gzip, 2 for xz and 0 otherwise, by probing a copy of up to the first 512
     * bytes. The caller's stream is left positioned at its start.
     */
    fun detectStreamType(stream: BufferedInputStream): Int {
        stream.mark(512)
        val bytes = ByteArray(512)
        stream.read(bytes)
        // Rewinds to the mark so that the decoder chosen by the caller sees the stream from its
        // first byte.
        stream.reset()
        try {
            // GZIPInputStream reads and checks the header in its constructor and throws an
            // IOException when the magic bytes are absent, so reaching use means gzip.
            GZIPInputStream(ByteArrayInputStream(bytes)).use { return 1 }
        } catch (e: IOException) {
        }
        try {
            // XZInputStream also validates its header on construction. A failure here means
            // neither format matched, so the stream is plain.
            XZInputStream(ByteArrayInputStream(bytes)).use { return 2 }
        } catch (e: IOException) {
            return 0
        }
    }

    /**
     * A leading slash counts as a bare filesystem path, and other schemes go to the network.
     */
    fun isLocalFile(url: String): Boolean =
        url.startsWith("file://") || url.startsWith('/')

    /**
     * Streams an XMLTV source into parser, decompressing when needed. On an HTTP error it records
     * the status in filter.tags instead of throwing, but connection errors still propagate to the
     * caller.
     */
    fun downloadTo(url: String, parser: XmltvParser, filter: ContentFilter, sourceName: String, program: ProgramKey, onFail: () -> Unit) {
        fun feedParser(input: java.io.InputStream) {
            BufferedInputStream(input, 8192).use { raw ->
                val stream = when (detectStreamType(raw)) {
                    1 -> GZIPInputStream(raw, 8192)
                    2 -> XZInputStream(raw)
                    else -> raw
                }
                // No charset is given, so the reader decodes with the platform default charset.
                BufferedReader(InputStreamReader(stream), 8192).use { reader ->
                    reader.mark(1)
                    val ch = CharArray(1)
                    reader.read(ch)
                    // Consumes a leading U+FEFF byte-order mark and pushes any other first
                    // character back before parsing.
                    if (ch[0] != '\uFEFF') reader.reset()
                    parser.parse(reader)
                }
            }
        }

        val scheme = url.substringBefore("://")
        // ftp URLs bypass OkHttp and use the JDK URLConnection, with no status check.
        if (scheme == "ftp") {
            val conn = URL(url).openConnection()
            val inputStream = conn.inputStream
            feedParser(inputStream)
            return
        }
        val request = RequestHelper.buildRequest(url, null)
        val call = defaultClient.value.newCall(request)
        val response = call.execute()
        if (response.isSuccessful) {
            val body = response.body
            // use closes the byte stream after parsing. A null body parses nothing and reports
            // nothing.
            body?.byteStream()?.use { feedParser(it) }
        } else {
            // Produces a tag of the form "name: 404: Not Found".
            filter.tags.add("${sourceName}: ${response.code}: ${response.message}")
            // Only a 404 on a live program triggers onFail; other codes are just tagged.
            if (response.code == 404 && program.isLive) {
                onFail()
            }
        }
    }

    /**
     * Delivers the body as a UTF-8 Reader to onReader, which must finish reading before returning
     * because the reader and stream are closed right after. Any Set-Cookie headers reach onCookie
     * first.
     */
    fun fetchStream(url: String, headers: Map<String, String>? = null, useAlternate: Boolean = false, onError: (Throwable) -> Unit, onCookie: ((HttpCookie) -> Unit)? = null, redirectHandler: ((String, String) -> Boolean)? = null, onReader: (Reader) -> Unit) {
        if (isLocalFile(url)) {
            val path = if (url.startsWith('/')) url else Uri.parse(url).path
            try {
                InputStreamReader(FileInputStream(File(path)), Charset.forName("UTF-8")).use {
                    onReader(it)
                }
            } catch (e: IOException) {
                // Local read errors go to CrashReporter, not to onError.
                CrashReporter.reportCrash(e, null)
            }
            return
        }
        try {
            val request = Request.Builder().url(URL(url)).apply {
                headers?.forEach { (k, v) -> addHeader(k, v) }
                get()
            }.build()
            val originalHost = Uri.parse(url).host
            val response = (if (useAlternate) alternateClient.value else defaultClient.value).newCall(request).execute()
            if (!response.isSuccessful) {
                // The body is not needed on failure, so the response is closed before reporting
                // the status.
                response.close()
                onError(IOException("HTTP ${response.code}: ${response.message}"))
                return
            }
            // A missing body ends the call silently, with neither onReader nor onError invoked.
            val body = response.body ?: return
            val stream = body.source()?.inputStream() ?: return
            stream.use {
                InputStreamReader(it, utf8Charset).use { reader ->
                    val redirected = response.request.url.host
                    var isSafe = true
                    // OkHttp follows redirects itself, so the host of the final request may differ
                    // from the original. If redirectHandler returns true for such a change, for
                    // example from host A to host B, no cookies or reader are delivered and no
                    // error is raised.
                    if (redirected != originalHost && originalHost != null) {
                        val handler = redirectHandler
                        if (handler != null && handler(originalHost, redirected)) isSafe = false
                    }
                    if (isSafe) {
                        if (onCookie != null) {
                            val cookies = response.headers("Set-Cookie")
                            for (cookieHeader in cookies) {
                                for (cookie in HttpCookie.parse(cookieHeader)) {
                                    onCookie(cookie)
                                }
                            }
                        }
                                onReader(reader)
                    }
                }
            }
        } catch (e: IOException) {
            onError(e)
        }
    }

    /**
     * Issues the request on OkHttp's dispatcher and returns at once. The outcome arrives later
     * through FetchCallback on a background thread.
     */
    fun fetchAsync(url: String, headers: Map<String, String>?, useAlternate: Boolean = false, onSuccess: (Any?) -> Unit, onError: ((Throwable) -> Unit)? = null) {
        if (isLocalFile(url)) {
            // Local paths are rejected here rather than read.
            onError?.invoke(FileNotFoundException("file:// not supported"))
            return
        }
        try {
            val request = Request.Builder().url(URL(url)).apply {
                headers?.forEach { (k, v) -> addHeader(k, v) }
                get()
            }.build()
            val client = if (useAlternate) alternateClient.value else defaultClient.value
            // Synchronous failures are caught below. Only an IOException, such as a
            // MalformedURLException from URL, is caught and reported.
            client.newCall(request).enqueue(FetchCallback(onError, onSuccess))
        } catch (e: IOException) {
            CrashReporter.reportCrash(e, null)
        }
    }

    fun fetchString(url: String, headers: Map<String, String>? = null, useAlternate: Boolean = false, maxMegabytes: Int? = null, maxChars: Int? = null): String? {
        if (isLocalFile(url)) {
            return try {
                // A missing maxMegabytes becomes -1, which fetchRaw treats as no size cap.
                fetchRaw(url, FetchState(maxMegabytes = maxMegabytes ?: -1))
            } catch (e: IOException) {
                CrashReporter.reportCrash(e, null)
                null
            }
        }
        try {
            val request = Request.Builder().url(URL(url)).apply {
                headers?.forEach { (k, v) -> addHeader(k, v) }
                get()
            }.build()
            val client = if (useAlternate) alternateClient.value else defaultClient.value
            // The HTTP status is not checked, so an error page's body is returned like any other
            // text.
            val body = client.newCall(request).execute().body ?: return null
            // maxChars takes precedence over maxMegabytes when both are given.
            if (maxChars != null) {
                val sb = StringBuilder(maxChars)
                InputStreamReader(body.source().inputStream(), utf8Charset).use { reader ->
                    val buffer = CharArray(512)
                    // The loop reads in 512-char chunks until the limit is reached or passed, and
                    // take then trims the result. With maxChars 1000 it reads 512 and then 1024
                    // characters and returns the first 1000.
                    do {
                        val read = reader.read(buffer)
                        if (read < 0) break
                        sb.append(buffer, 0, read)
                    } while (sb.length < maxChars)
                }
                return sb.take(maxChars).toString()
            }
            // With neither limit set, the whole body is read into memory.
            if (maxMegabytes == null) return body.string()
            // A declared length over the cap rejects the body up front. An unknown length is
            // reported as -1, so it passes and only the read loop limits it.
            if (body.contentLength() > maxMegabytes * 1024 * 1024) return null
            val buffer = CharArray(8192)
            val sb = StringBuilder(8192)
            InputStreamReader(body.source().inputStream(), utf8Charset).use { reader ->
                do {
                    val read = reader.read(buffer)
                    if (read < 0) break
                    sb.append(buffer, 0, read)
                } while (sb.length < maxMegabytes * 1024 * 1024)
            }
            return sb.toString()
        } catch (e: IOException) {
            CrashReporter.reportCrash(e, null)
            return null
        }
    }

    /**
     * Reads url into a String through HttpURLConnection. It sends a User-Agent, Basic auth taken
     * from the URL's user info, and the optional Accept value from state.url, and it follows a
     * limited number of 301/302/303 redirects by hand. IO errors propagate to the caller.
     */
    fun fetchRaw(url: String, state: FetchState = FetchState()): String {
        System.currentTimeMillis()
        CrashReporter.clockOffset
        StringDecoder.decode(-239219136510364L)
        var builtUrl = RequestHelper.resolveUrl(url, false)
        val originalUrl = URL(builtUrl)
        val accept = state.url
        var conn = originalUrl.openConnection()
        var httpConn = null as? HttpURLConnection
        conn.setReadTimeout(20_000)
        conn.setConnectTimeout(10_000)
        conn.setRequestProperty("User-Agent", RequestHelper.userAgent())
        // Non-HTTP connections, such as file or ftp, skip the auth, Accept and redirect handling
        // and are read directly.
        if (conn is HttpURLConnection) {
            httpConn = conn
            val userInfo = originalUrl.getUserInfo()
            if (userInfo != null && !userInfo.isBlank()) {
                // User info is percent-decoded before Base64 encoding, so an encoded colon or
                // at-sign in the credentials arrives as the literal character.
                val decodedUserInfo = java.net.URLDecoder.decode(originalUrl.getUserInfo(), "UTF-8")
                val encoded = android.util.Base64.encode(decodedUserInfo.toByteArray(Charsets.UTF_8), 0)
                conn.setRequestProperty("Authorization", "Basic " + String(encoded, Charsets.UTF_8))
            }
            var currentHttpConn = httpConn
            if (accept != null) {
                currentHttpConn.setRequestProperty("Accept", accept)
            }
            httpConn = currentHttpConn
            var redirectAttempts = 0
            // The loop runs at most twice. Each redirect response replaces conn with a connection
            // to the resolved Location, so up to two hops can be opened before the final read.
            while (true) {
                val hConn = httpConn as HttpURLConnection
                val responseCode = hConn.getResponseCode()
                // Only 301, 302 and 303 count as redirects. Any other code, including 307 and 308,
                // is read as the response.
                val shouldRedirect = responseCode == 302 || responseCode == 301 || responseCode == 303
                if (shouldRedirect) {
                    val location = hConn.getHeaderField("Location")
                    if (location != null && !location.isBlank()) {
                        val cookie = hConn.getHeaderField("Set-Cookie")
                        hConn.disconnect()
                        StringDecoder.decode(-239219136510364L)
                        builtUrl = RequestHelper.resolveUrl(location, false)
                        val nextUrl = URL(builtUrl)
                        conn = nextUrl.openConnection()
                        httpConn = conn as HttpURLConnection
                        // Forwards the cookie set by the redirecting response and names the
                        // original URL as the Referer.
                        conn.setRequestProperty("Cookie", cookie)
                        conn.setReadTimeout(20_000)
                        conn.setConnectTimeout(10_000)
                        conn.setRequestProperty("User-Agent", RequestHelper.userAgent())
                        conn.setRequestProperty("Referer", originalUrl.toString())
                        if (accept != null) {
                            conn.setRequestProperty("Accept", accept)
                        }
                        val userInfo2 = originalUrl.getUserInfo()
                        // Credentials are resent only when the new host equals the original host,
                        // compared without regard to case.
                        if (userInfo2 != null && !userInfo2.isBlank() && nextUrl.host.equals(originalUrl.host, ignoreCase = true)) {
                            val decodedUserInfo = java.net.URLDecoder.decode(originalUrl.getUserInfo(), "UTF-8")
                            val encoded = android.util.Base64.encode(decodedUserInfo.toByteArray(Charsets.UTF_8), 0)
                            conn.setRequestProperty("Authorization", "Basic " + String(encoded, Charsets.UTF_8))
                        }
                    }
                }
                if (++redirectAttempts > 1) break
            }
        }
        // The body is read from whichever connection the loop last opened.
        val inputStream = conn.getInputStream()
        // A reused buffer is cleared rather than reallocated, so the String returned by an earlier
        // call is unaffected.
        val sb = state.buffer?.apply {
            delete(0, length)
        } ?: StringBuilder(minOf(1000000, maxOf(conn.getContentLength(), 8192))).also { state.buffer = it }
        var buf = state.chars
        if (buf == null) {
            buf = CharArray(8192)
            state.chars = buf
        }
        InputStreamReader(inputStream, utf8Charset).use { reader ->
            do {
                val read = reader.read(buf)
                if (read < 0) break
                sb.append(buf, 0, read)
            } while (state.maxMegabytes <= 0 || sb.length < state.maxMegabytes * 1024 * 1024)
        }
        System.currentTimeMillis()
        CrashReporter.clockOffset
        var str = sb.toString()
        return str
    }

    /**
     * Returns an open reader that the caller must close. Null means the body was missing, too
     * large, or failed with a reported error, although a missing local file still throws.
     */
    fun openReader(url: String, headers: Map<String, String>? = null, useAlternate: Boolean = false, maxMegabytes: Int? = null): BufferedReader? {
        if (isLocalFile(url)) {
            val file = if (url.startsWith('/')) File(url) else File(Uri.parse(url).path)
            return BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8))
        }
        try {
            val request = RequestHelper.buildRequest(url, headers)
            // The HTTP status is not checked before the size test or the read.
            val body = (if (useAlternate) alternateClient.value else defaultClient.value).newCall(request).execute().body ?: return null
            if (maxMegabytes != null) {
                // Integer division rounds down, so 10.9 MB counts as 10 and passes a limit of 10.
                // An unknown length of -1 counts as 0.
                val sizeMB = body.contentLength() / 1048576
                if (sizeMB > maxMegabytes) {
                    AppUi.showMessage(null, "content ${sizeMB}Mb too large (${maxMegabytes}Mb allowed)", null)
                    return null
                }
            }
            val stream = body.source().inputStream()
            // No charset is given here, unlike the local-file branch, so the platform default
            // charset decodes the body.
            return BufferedReader(InputStreamReader(stream))
        } catch (e: IOException) {
            CrashReporter.reportCrash(e, url)
            return null
        } catch (e: GeneralSecurityException) {
            CrashReporter.reportCrash(e, url)
            return null
        }
    }

    /**
     * Follows 301, 302 and 303 responses recursively and returns the final URL. A call starting at
     * depth 0 follows at most five hops, and IO errors propagate.
     */
    fun resolveRedirects(url: String, depth: Int): String {
        if (depth >= 5) return url
        val conn = URL(url).openConnection()
        conn.setReadTimeout(20_000)
        conn.setConnectTimeout(10_000)
        if (conn is HttpURLConnection) {
            val connection = conn as HttpURLConnection
            val code = connection.getResponseCode()
            return if (code == 302 || code == 301 || code == 303) {
                val location = connection.getHeaderField("Location")
                connection.disconnect()
                // Resolves Location against the current URL, so relative targets work. A redirect
                // with no Location returns the URL as it stands.
                if (location == null) url else resolveRedirects(URL(connection.getURL(), location).toString(), depth + 1)
            } else {
                // The connection's URL is returned rather than the input, in case
                // HttpURLConnection followed redirects on its own.
                connection.getURL().toString()
            }
        }
        // Non-HTTP URLs come back unchanged.
        return url
    }
}
