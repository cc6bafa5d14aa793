/*
 * Parses M3U playlist text line by line into tag maps and hands each finished channel to
 * caller-supplied hooks. The parsing constructor keeps a queue of readers: first the given reader,
 * then the bodies of include URLs fetched over HTTP, each parsed with a fresh EnumMap. Directive
 * lines add tags to that map through the parse helpers and extractAttributes. A following stream
 * URL passes the map to onEntry and clears it. Attribute lookup goes through TAG_INDEX and each
 * PlaylistTag's patterns, while parseKeyValues separately reads key-value maps from JSON.
 */
package app.playlist

import android.util.JsonReader
import android.util.JsonToken
import app.config.CrashReporter
import app.lazy.lazyValue
import app.lazy.isNumericChar
import app.lazy.split
import app.lazy.unquote
import app.net.HttpClient
import app.playlist2.StreamPatterns
import app.settings2.AppUi
import app.settings2.JsonStreams
import app.settings2.StringUtils
import unnamed.NativeLib
import java.io.BufferedReader
import java.io.IOException
import java.io.StringReader
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

class PlaylistParser {

    /**
     * Callbacks for the parsing constructor; either may be null to ignore that event. Both receive
     * the parser's live state map, which is cleared or overwritten after the call returns, so a
     * hook must copy anything it keeps.
     */
    class PlaylistHooks(
        val onSectionEnd: ((Map<PlaylistTag, String?>) -> Unit)?,
        val onEntry: ((Map<PlaylistTag, String?>, String) -> Unit)?,
    )

    /**
     * Reads nothing; the public helpers can still be called on such an instance.
     */
    constructor()

    /**
     * Parses reader to its end, then each included playlist in the order it was queued. I/O errors
     * from readLine propagate to the caller, but failures while fetching includes do not stop
     * parsing.
     */
    @Throws(IOException::class)
    constructor(reader: BufferedReader, hooks: PlaylistHooks) {
        val queue = ConcurrentLinkedQueue<BufferedReader>()
        queue.add(reader)
        var currentReader = queue.poll()
        while (currentReader != null) {
            // Only the reader passed in counts as the master, so #EXTM3U header lines of included
            // bodies are skipped.
            val isMaster = currentReader == reader
            // Each reader starts with empty state, so tags never carry from one source into
            // another.
            val state = EnumMap<PlaylistTag, String?>(PlaylistTag::class.java)
            do {
                val line = currentReader.readLine() ?: break
                // Empty lines carry nothing.
                if (line.isEmpty()) continue

                // --- DIRECTIVE HANDLING (#) ---
                if (line[0] == '#') {
                    if (line.startsWith("#EXTM3U")) {
                        // Header attributes go to onSectionEnd alone and are then cleared, so they
                        // do not attach to the first channel.
                        if (isMaster) {
                            state.clear()
                            extractAttributes(line, state)
                            hooks.onSectionEnd?.invoke(state)
                            state.clear()
                        }
                        continue
                    } else if (line.startsWith("#EXTINF")) {
                        // --- EXTINF PARSING (Metadata) ---
                        // Specs: #EXTINF:[DURATION] [ATTRIBUTES],[NAME]
                        parseExtInf(line, state)
                    } else if (line.startsWith("#EXTGRP:")) {
                        // Stored only when normalization yields a value; a group-title attribute
                        // on a later #EXTINF line overwrites it.
                        StringUtils.normalize(line.substringAfter(':'))?.let { authorImage ->
                            state[PlaylistTag.GROUP_TITLE] = authorImage
                        }

                    } else if (line.startsWith("#EXTVLCOPT:")) {
                        parseExtVlcOpt(line, state)
                    } else if (line.startsWith("#KODIPROP:")) {
                        // --- KODIPROP (Kodi/InputStream Properties) ---
                        parseKodiProp(line, state)
                    } else if (line.startsWith("#EXTHTTP:")) {
                        parseExtHttp(line, state)
                    }
                    continue
                } else {
                    // --- URL / INCLUDE (Line does not start with #) ---

                    // An included playlist: fetch it and queue its body for parsing.
                    val isHttpUrl = StreamPatterns.webPrefixes.any { line.startsWith(it) }
                    // A web URL is treated as an include when its tags mark it as a playlist. It
                    // is also treated as one when no name or logo has been seen yet, and in that
                    // case it is dropped without fetching.
                    if (isHttpUrl && (isPlaylist(state) || (!state.containsKey(PlaylistTag.TVG_LOGO) && !state.containsKey(PlaylistTag.NAME)))) {
                        if (isPlaylist(state)) {
                            try {
                                // Fetched with maxMegabytes = 1. Only a body starting with #EXTM3U
                                // is queued; anything else shows a message listing the collected
                                // tags.
                                val respBody = HttpClient.instance.fetchRaw(
                                    line,
                                    HttpClient.FetchState(maxMegabytes = 1)
                                )
                                if (respBody.startsWith("#EXTM3U")) {
                                    queue.add(BufferedReader(StringReader(respBody)))
                                } else {
                                    val message = "Incorrect include ${state.values}"
                                    AppUi.showMessage(null, message, null)
                                }
                            } catch (ignored: IOException) {
                            } catch (e: Exception) {
                                CrashReporter.reportCrash(e, null)
                            }
                        }

                        // Runs whether the source was queued or skipped.
                        state.clear()
                        continue
                    }

                    // --- STREAM URLS ---
                    val isHttpStream = StreamPatterns.httpPrefixes.any { line.startsWith(it) }
                    // A stream URL needs a NAME from #EXTINF. URLs matching neither prefix, or
                    // seen before a name, leave state as is, so its tags carry over to the next
                    // URL.
                    if (isHttpStream && state.containsKey(PlaylistTag.NAME)) {
                        if (state.isNotEmpty()) {
                            val authors = state[PlaylistTag.GROUP_TITLE]
                            // For example, group-title "News;Sport" emits the same entry twice,
                            // once with GROUP_TITLE News and once with Sport.
                            if (authors != null && ';' in authors) {
                                // One entry per group.
                                authors.splitToSequence(';').forEach { authorImage ->
                                    state[PlaylistTag.GROUP_TITLE] = authorImage
                                    hooks.onEntry?.invoke(state, line)
                                }
                            } else {
                                hooks.onEntry?.invoke(state, line)
                            }
                        }
                        // Finished parsing this specific stream, reset for the next one.
                        state.clear()
                    }
                }
            } while (true)
            // Readers queued while parsing this one are picked up here, so includes found inside
            // included bodies are followed too.
            currentReader = queue.poll()
        }
    }

    /**
     * Compares exactly, so a value of "Playlist" in either tag does not mark an include.
     */
    fun isPlaylist(state: EnumMap<PlaylistTag, String?>): Boolean {
        return state[PlaylistTag.CONTENT_TYPE] == "playlist"
                || state[PlaylistTag.TYPE] == "playlist"
    }

    /**
     * Parses line and extracts metadata if found
     */
    fun parseLine(line: String, state: MutableMap<PlaylistTag, String?>) {
        // Same directive dispatch as the constructor, without #EXTM3U or URL handling. Here
        // #EXTGRP takes the second part of split(line, ':') trimmed, instead of normalizing.
        if (line.startsWith("#EXTINF")) {
            parseExtInf(line, state)
        } else if (line.startsWith("#EXTGRP:")) {
            state[PlaylistTag.GROUP_TITLE] = split(line, ':')[1].trim()
        } else if (line.startsWith("#EXTVLCOPT:")) {
            parseExtVlcOpt(line, state)
        } else if (line.startsWith("#KODIPROP:")) {
            parseKodiProp(line, state)
        } else if (line.startsWith("#EXTHTTP:")) {
            parseExtHttp(line, state)
        }
    }

    fun parseExtHttp(line: String, state: MutableMap<PlaylistTag, String?>) {
        // EXT_HTTP is left untouched when normalize returns null.
        val exthttp = StringUtils.normalize(line.substringAfter("#EXTHTTP:")) ?: return
        state[PlaylistTag.EXT_HTTP] = exthttp
    }

    fun parseExtInf(line: String, state: MutableMap<PlaylistTag, String?>) {
        // The name is the text after the last comma of the line, or empty when there is no comma.
        val title = line.substringAfterLast(',', "").trim()
        val name = if (title.isNotEmpty()) {
            if ('[' !in title) {
                title
            } else {
                val lower = title.lowercase()
                val startIdx = lower.indexOf("[color")
                if (startIdx == -1) {
                    title
                } else {
                    val spanEndIdx = lower.indexOf("[/color]")
                    if (spanEndIdx > startIdx) {
                        // Removes the first color span. For "[COLOR red]News[/COLOR] HD", startIdx
                        // is 0, textIdx is 11 and spanEndIdx is 15, giving "News HD".
                        val textIdx = minOf(lower.indexOf(']', startIdx) + 1, spanEndIdx)
                        (title.substring(0, startIdx) + title.substring(textIdx, spanEndIdx) + title.substring(spanEndIdx + "[/color]".length)).trim()
                    } else {
                        title
                    }
                }
            }
        } else {
            title
        }
        // An empty name keeps any NAME set earlier.
        if (name.isNotEmpty()) {
            state[PlaylistTag.NAME] = name
        }
        // Attributes are searched in the whole line, name part included.
        extractAttributes(line, state)
    }

    fun parseExtVlcOpt(line: String, state: MutableMap<PlaylistTag, String?>) {
        // Splits at the first '=' only, so a value may itself contain '='. Only the user agent and
        // referrer keys are kept.
        val kv = line.substringAfter("#EXTVLCOPT:")
            .trim()
            .split('=', limit = 2)
        if (kv.size < 2) return
        val key = kv[0]
        val value = kv[1]
        when (key.trim()) {
            "http-user-agent" -> state[PlaylistTag.USER_AGENT] = unquote(value)
            "http-referrer" -> state[PlaylistTag.REFERRER] = unquote(value)
        }
    }

    fun parseKodiProp(line: String, state: MutableMap<PlaylistTag, String?>) {
        // Takes everything after the first colon, then splits key from value at the first '='.
        val kv = line.substringAfter(':')
            .trim()
            .split('=', limit = 2)
        if (kv.size < 2) return
        val key = kv[0]
        val value = kv[1]

        when (key.trim()) {
            "inputstream.adaptive.license_type" -> state[PlaylistTag.DRM_TYPE] = StringUtils.normalize(value)
            "inputstream.adaptive.license_key" -> {
                // A license key that is an http or https URL is stored as DRM_URL; anything else
                // is stored as DRM_KEY.
                if (value.startsWith("http://") || value.startsWith("https://")) {
                    state[PlaylistTag.DRM_URL] = StringUtils.normalize(value)
                } else {
                    state[PlaylistTag.DRM_KEY] = StringUtils.normalize(value)
                }
            }
            "inputstreamaddon" -> {

            }

            "inputstream.adaptive.manifest_type" -> {

            }

            "inputstream.adaptive.stream_headers" -> state[PlaylistTag.HTTP_HEADERS] = StringUtils.normalize(value)
        }
    }

    /**
     * Parses a metadata line (attributes) and adds values to state.
     */
    fun extractAttributes(line: String, state: MutableMap<PlaylistTag, String?>) {
        // Lowercased only to find candidate attribute names; values are cut from the original line
        // and keep their case.
        val processedLine = if (line.isEmpty()) line else line.lowercase(Locale.getDefault())
        // Splitting on spaces and '=' turns tvg-id="5" into tokens that include tvg-id, which
        // TAG_INDEX resolves. Tokens that are values or unknown names are skipped.
        for (token in processedLine.splitToSequence(' ', '=')) {
            val tags = TAG_INDEX[token] ?: continue
            // Patterns come from the last tag sharing the token, but the value goes to all of
            // them. For example, catchup maps to HEAD_CATCHUP and CATCHUP, and both receive it.
            val config = tags.last()
            for (tag in config.patterns) {
                // Case-insensitive search that takes only the first occurrence of the pattern in
                // the line.
                val offs = line.indexOf(tag, 0, true)
                if (offs == -1) continue
                var rx = offs + tag.length
                val rawValue = when {
                    // Quoted value: for tvg-id="5" followed by more text, rx moves past the quote
                    // and 5 is taken up to the closing quote. An unclosed quote yields no value.
                    line.length > rx + 2 && line[rx] == '"' -> {
                        rx++
                        val rz = line.indexOf('"', startIndex = rx)
                        if (rz != -1) {
                            StringUtils.normalize(line.substring(rx, rz))
                        } else {
                            null
                        }
                    }

                    // Unquoted value: takes the run of characters isNumericChar accepts, starting
                    // at rx. At least two characters must remain from rx, so a one-character value
                    // at the very end of the line is not read.
                    line.length > rx + 1 && isNumericChar(line[rx]) -> {
                        var rz = rx
                        while (rz < line.length - 1) {
                            if (!isNumericChar(line[rz + 1])) {
                                break
                            }
                            rz++
                        }
                        StringUtils.normalize(line.substring(rx..rz))
                    }

                    else -> {
                        null
                    }
                }
                // A pattern with no readable value is skipped, leaving any earlier state for these
                // tags.
                if (rawValue == null) continue
                for (tag2 in tags) {
                    state[tag2] = rawValue
                }
            }
        }
    }

    /**
     * Playlist attributes with their attribute name and optional alias.
     */
    enum class PlaylistTag(val key: String?, val alias: String? = null) {
        /**
         * Tags with a null key are never matched as attributes; the directive parsers set them
         * directly.
         */
        NAME(null),
        HEAD_URL_EPG("url-epg"),
        /**
         * Filled from either url-tvg or x-tvg-url.
         */
        HEAD_URL_TVG("url-tvg", "x-tvg-url"),
        HEAD_URL_LOGO("url-logo"),
        /**
         * These header tags share their names with the later CATCHUP tags, so TAG_INDEX lists both
         * and one attribute fills both.
         */
        HEAD_CATCHUP("catchup"),
        HEAD_CATCHUP_TYPE("catchup-type"),
        HEAD_CATCHUP_TIME("catchup-time"),
        HEAD_CATCHUP_DAYS("catchup-days"),
        HEAD_CATCHUP_SOURCE("catchup-source"),
        HEAD_REFRESH("refresh"),
        HEAD_MAX_CONN("max-conn"),
        HEAD_BILLED_TILL("billed-till"),
        HEAD_BILLED_MSG("billed-msg"),
        CH_NUMBER("ch-number"),
        GROUP_TITLE("group-title"),
        GROUP_LOGO("group-logo"),
        PARENT_CODE("parent-code"),
        CH_ID("channel-id"),
        TVG_ID("tvg-id"),
        TVG_NAME("tvg-name"),
        TVG_LOGO("tvg-logo", alias = "logo"),
        TVG_REC("tvg-rec"),
        CATCHUP("catchup"),
        CATCHUP_ENABLE("catchup-enable"),
        CATCHUP_TYPE("catchup-type"),
        CATCHUP_SOURCE("catchup-source"),
        CATCHUP_TIME("catchup-time"),
        CATCHUP_DAYS("catchup-days"),
        CONTENT_TYPE("content-type"),
        TIMESHIFT("timeshift"),
        TYPE("type"),
        ADULT("adult"),
        TVG_SHIFT("tvg-shift"),
        USER_AGENT(null),
        REFERRER(null),
        AUDIO_TRACK("audio-track"),
        DRM_TYPE(null),
        DRM_KEY(null),
        DRM_URL(null),
        HTTP_HEADERS(null),
        EXT_HTTP(null);

        /**
         * Built lazily from the key passed through NativeLib.n, with a leading space and trailing
         * '=' added; keyless tags get an empty list.
         */
        val patterns: List<String> by lazyValue {
            key?.let {
                val keyTx = NativeLib.n(it)
                if (alias != null) {
                    val aliasTx = NativeLib.n(alias)
                    listOf(" $keyTx=", " $aliasTx=")
                } else {
                    listOf(" $keyTx=")
                }
            } ?: emptyList()
        }
    }

    companion object {
        // Attribute name or alias to the tags it fills.
        private val TAG_INDEX by lazyValue {
            val map = mutableMapOf<String, ArrayList<PlaylistTag>>()
            for (tag in PlaylistTag.values()) {
                (tag.key)?.let { key ->
                    val tags = map.getOrPut(key) { ArrayList() }
                    tags += tag
                }
                (tag.alias)?.let { alias ->
                    val tags = map.getOrPut(alias) { ArrayList() }
                    tags += tag
                }
            }
            map
        }

        /**
         * Parses a stream of key-value pairs into a Map.
         * Supports two formats:
         * 1. Flattened String: pairs joined with '&'
         * 2. Simple Object: {"k":"v", ...}
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseKeyValues(reader: JsonReader): Map<String, String>? {
            // Consumes exactly one JSON value of any type, and returns null instead of an empty
            // map.
            return when (reader.peek()) {
                JsonToken.STRING -> {
                    // Case 1: pairs joined with '&'
                    val raw = reader.nextString()
                    val map = HashMap<String, String>()
                    raw.split("&").forEach { segment ->
                        if ('=' in segment) {
                            val pair = segment.split('=', limit = 2)
                            val k = StringUtils.normalize(pair[0]) ?: return@forEach
                            val v = StringUtils.normalize(pair[1]) ?: return@forEach
                            map[k] = v
                        }
                    }
                    if (map.isNotEmpty()) map else null
                }

                JsonToken.BEGIN_OBJECT -> {
                    val map = HashMap<String, String>()
                    reader.beginObject()
                    // Values are read with nextString, which accepts strings and numbers; a value
                    // that normalizes to null is skipped.
                    JsonStreams.forEachName(reader) { currentKey ->
                        val value = StringUtils.normalize(reader.nextString()) ?: return@forEachName
                        map[currentKey] = value
                    }
                    reader.endObject()
                    map.takeIf { it.isNotEmpty() }
                }

                else -> {
                    // Any other token is skipped, so the reader still ends up past this value.
                    reader.skipValue()
                    null
                }
            }
        }
    }
}
