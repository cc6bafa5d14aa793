/*
 * Streams an XMLTV document with a pull parser and turns its programme elements into EpgProgram
 * objects for the app's channels. readChannel records which app channels each source channel id
 * maps to, by lowercased id and by display name, plus one icon per id. readProgramme resolves each
 * programme's channel attribute through those maps, filters by time window and length, and hands
 * results to ProgrammeBuffer, which batches them per consecutive source channel id and passes them
 * to the callback. Matches come only from channel elements read earlier, so a programme whose
 * channel element appears later matches nothing. After the document, parse adds a status line to
 * store.tags and assigns icons to matched channels.
 */
package app.epg;

import android.content.SharedPreferences;

import app.lazy.TextUtilsKt;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import app.epg2.CacheHelper;
import app.epg2.EpgProgram;

import app.playback.AppContext;

import app.settings.Settings;

import app.settings2.LocaleManager;
import app.settings2.SignatureVerifier;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.channel.Channel;

/**
 * Each instance holds per-document state: match maps, time ranges, scratch lists and the buffer.
 * Nothing in the class resets this state, so reusing an instance carries matches and ranges over
 * from an earlier document.
 */
public final class XmltvParser {
    public final ContentFilter store;
    public final ContentFilter.NameIndex nameIndex;
    public final EpgLoader.EpgCallback callback;
    public final String sourceName;

    /**
     * Keyed by the source channel id exactly as written in the document, not lowercased.
     * readProgramme looks up the programme's channel attribute in these maps as is.
     */
    public final HashMap<String, HashSet<Channel>> idMatches = new HashMap<>(200), nameMatches = new HashMap<>(200);
    /**
     * Maps a source channel id to an icon URL; when a channel element has several icons, the last
     * one overwrites the earlier ones.
     */
    public final HashMap<String, String> icons = new HashMap<>(200);

    /**
     * Scratch lists reused for every programme. readProgramme clears the first four before reading
     * a programme's children, and fillProgramme passes their contents on through
     * CacheHelper.intern and mergeLists. ratingTokens holds the episode-num tokens.
     */
    public final ArrayList<String> categories = new ArrayList<>(), actors = new ArrayList<>(),
            directors = new ArrayList<>(), countries = new ArrayList<>(), ratingTokens = new ArrayList<>();
    /**
     * The flag value 3 has bit 2 set, so the preferred language is resolved from settings.
     * readProgramme resets lastLang at the start of each programme.
     */
    public final TitleReader titleReader = new TitleReader(null, null, 3);

    /**
     * -1 means no start time seen yet. The first pair spans every programme with a start
     * attribute; the matched pair spans only those that matched at least one app channel. parse
     * compares both pairs against store.expiresAt.
     */
    public long firstStart = -1, lastStart = -1, firstMatchedStart = -1, lastMatchedStart = -1;

    public final ProgrammeBuffer programmeBuffer = new ProgrammeBuffer();

    // 0: id and name matches, name matches skip channels already matched by id; 1: id and name matches; 2: id matches only
    public final int matchMode;

    /**
     * hudState is read only for its isHidden flag.
     */
    public XmltvParser(ContentFilter store, ContentFilter.NameIndex nameIndex,
                    EpgLoader.EpgCallback callback, String sourceName, ProgramKey hudState) {
        this.store = store;
        this.nameIndex = nameIndex;
        this.callback = callback;
        this.sourceName = sourceName;
        // A channel-id index source forces matching by id only. Otherwise the mode comes from settings,
        // with 1 as the default.
        matchMode = hudState.isHidden ? 2 : Settings.getInt(Settings.hudMode, false, 1, null);
    }

    public static final class TitleReader {
        public String preferredLang, lastLang;

        /**
         * Only bit 2 of _dis matters. When it is set, the language comes from
         * LocaleManager.cachedLanguage, or is resolved once and cached there. When it is clear, no
         * language is preferred and readText never locks one.
         */
        public TitleReader(String preferredLang, String lang, int _dis) {
            String language;
            if ((_dis & 2) != 0) {
                language = LocaleManager.cachedLanguage;
                if (language == null) {
                    SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance());
                    HashMap<String, String> defaults = Settings.defaults;
                    Settings setting = Settings.epgLanguage;
                    // Resolution order: the shared preferences value under the epgLanguage key if
                    // it is not blank, else the default from Settings.defaults, else the device
                    // locale's language code.
                    language = defaults.get(setting.key);
                    if (language == null) {
                        language = Locale.getDefault().getLanguage();
                    }
                    String stored = StringUtils.trimToNull(preferences.getString(setting.key, language));
                    if (stored != null) {
                        language = stored;
                    }
                    LocaleManager.cachedLanguage = language;
                }
            } else {
                language = null;
            }
            lastLang = null;
            this.preferredLang = language;
        }

        /**
         * Reads the text of a title or desc element and decides whether to keep it. The language
         * is "xx" unless the element has exactly one attribute, named lang, with a non-blank
         * value. With preferred "de": an "en" title is kept, a following "de" title replaces it
         * and locks lastLang, and a later "fr" title returns null.
         */
        public final String readText(XmlPullParser data) throws IOException, XmlPullParserException {
            String lang = "xx";
            if (data.getAttributeCount() == 1 && kotlin.jvm.internal.Intrinsics.areEqual(data.getAttributeName(0), "lang")) {
                String l = StringUtils.trimToNull(data.getAttributeValue(0));
                if (l != null) lang = l;
            }
            // On a start tag the parser advances one event, so an empty element, or one that
            // starts with a child element, gives null.
            if (data.getEventType() == XmlPullParser.START_TAG && data.next() != XmlPullParser.TEXT) return null;
            final String text = data.getText();
            final String lastLang = this.lastLang;
            // lastLang is shared by title and desc within one programme, so once a title locks the
            // language, a desc in another language is skipped too.
            if (lastLang != null && !kotlin.jvm.internal.Intrinsics.areEqual(lastLang, lang)) return null;
            if (kotlin.jvm.internal.Intrinsics.areEqual(lang, this.preferredLang)) this.lastLang = lang;
            return text;
        }
    }

    /**
     * Inner class, so it reports through the enclosing parser's callback. Programmes are held per
     * app channel while the source channel id stays the same. A new id flushes every pending list
     * to callback.onLoaded, so a channel whose programmes appear in separate runs is reported once
     * per run.
     */
    public final class ProgrammeBuffer {
        public String channelId = "";

        public final HashMap<Channel, ArrayList<EpgProgram>> pending = new HashMap<>();

        /**
         * The flush happens before the new programmes are added, so they start the next run.
         */
        public final void put(String newChannelId, Map<Channel, ? extends EpgProgram> programs) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(channelId, newChannelId)) {
                for (Object ent : pending.entrySet()) {
                    Map.Entry<Channel, ArrayList<EpgProgram>> from = (Map.Entry<Channel, ArrayList<EpgProgram>>) ent;
                    callback.onLoaded(from.getKey(), from.getValue());
                }
                pending.clear();
            }
            channelId = newChannelId;
            for (Object ent : programs.entrySet()) {
                Map.Entry<Channel, ? extends EpgProgram> programme = (Map.Entry<Channel, ? extends EpgProgram>) ent;
                pending.computeIfAbsent(programme.getKey(), key -> new ArrayList<>()).add(programme.getValue());
            }
        }
    }

    /**
     * Fills the optional fields of a programme built by readProgramme from the collected values
     * and scratch lists. The title parameter is stored as the subtitle; readProgramme passes the
     * sub-title text there.
     */
    public final void fillProgramme(EpgProgram programme, String title, String episodeNum, String icon, String rating)
    {
        programme.subtitle = title;
        if (episodeNum != null && !episodeNum.isEmpty()) {
            ArrayList<String> ratingTokens = this.ratingTokens;
            // Lowercased tokens land in the reused ratingTokens list. A lone "e" or "ep" token
            // marks the next token as the episode number, and a lone "s" marks it as the season:
            // tokens s, 2, e, 5 give season 2 and episode 5.
            TextUtilsKt.splitOnPunctuation(episodeNum.toLowerCase(Locale.getDefault()), ratingTokens);
            boolean e = false, s = false;
            for (String it : ratingTokens) {
                switch (it) {
                    case "ep":
                    case "e": e = true; continue;
                    case "s": s = true; continue;
                }
                // A marker followed by a token that is not all digits sets nothing, and that token
                // also skips the compact forms below.
                if (e && isAsciiDigit(it)) programme.episode = StringUtils.toIntOrDefault(it, 0);
                else if (s && isAsciiDigit(it)) programme.season = StringUtils.toIntOrDefault(it, 0);
                // Tokens not preceded by a marker are tried as compact forms. For s03e04 the
                // season is the text between s and e, "03" giving 3, and the episode is the text
                // after e, "04" giving 4.
                if (!e && !s && it.length() > 1) {
                    if (kotlin.text.StringsKt.startsWith(it, 's', false) && kotlin.text.StringsKt.contains(it, 'e', false)) {
                        // s03e04/5
                        programme.season = TextUtilsKt.parseIntOrDefault(kotlin.text.StringsKt.substringBefore(kotlin.text.StringsKt.substringAfter(it, 's', it), 'e', kotlin.text.StringsKt.substringAfter(it, 's', it)), 0);
                        programme.episode = TextUtilsKt.parseIntOrDefault(kotlin.text.StringsKt.substringAfter(it, 'e', it), 0);
                    } else if (kotlin.text.StringsKt.startsWith(it, 's', false)) {
                        // s03
                        programme.season = TextUtilsKt.parseIntOrDefault(it.substring(1), 0);
                    } else if (kotlin.text.StringsKt.startsWith(it, 'e', false)) {
                        // e04/5
                        programme.episode = TextUtilsKt.parseIntOrDefault(kotlin.text.StringsKt.substringBefore(it.substring(1), '/', it.substring(1)), 0);
                    }
                }
                // a season/episode marker only applies to the token right after it
                e = false;
                s = false;
            }
        }
        programme.iconUrl = icon;
        // Categories are always replaced. Actors, directors and countries keep the values already
        // on the programme when this programme's lists are empty; directors are merged with
        // getTags().
        programme.categories = CacheHelper.intern(categories);
        programme.actors = mergeLists(actors, programme.getActors());
        programme.directors = mergeLists(directors, programme.getTags());
        programme.countries = mergeLists(countries, programme.getCountries());

        // An all-digit rating is taken as is, and "16+" takes the number before the plus. A few
        // letter codes are mapped after lowercasing; "e10+" reaches the switch because its first
        // char is not a digit. Unknown codes leave ageRating unchanged.
        if (rating != null && !rating.isEmpty()) {
            if (isAsciiDigit(rating)) {
                programme.ageRating = StringUtils.toIntOrDefault(rating, 0);
            } else if (kotlin.text.StringsKt.endsWith(rating, "+", false) && isAsciiDigit(rating.charAt(0))) {
                programme.ageRating = StringUtils.toIntOrDefault(kotlin.text.StringsKt.substringBefore(rating, '+', rating), 0);
            } else switch (rating.isEmpty() ? rating : rating.toLowerCase(Locale.getDefault())) {
                case "tv14": programme.ageRating = 14; break;
                case "t": programme.ageRating = 13; break;
                case "e10+": programme.ageRating = 10; break;
                case "tvma": case "m": programme.ageRating = 17; break;
                case "ao": programme.ageRating = 18; break;
                case "ec": programme.ageRating = 3; break;
            }
        }
    }

    // true when every char is 0-9, also for an empty string
    private static boolean isAsciiDigit(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isAsciiDigit(text.charAt(i))) return false;
        }
        return true;
    }

    private static boolean isAsciiDigit(char c) {
        return '0' <= c && c <= '9';
    }

    /**
     * Any exception stops parsing and adds one ERR line to store.tags. When that happens, the
     * pending buffer is not flushed and no icons are assigned.
     */
    public final void parse(Reader reader) {
        XmlPullParser data = SignatureVerifier.createParser(reader);
        try {
            // Only channel and programme start tags are acted on. An early return from a reader
            // leaves the parser inside that element, and this loop then steps over its children,
            // whose names are neither channel nor programme.
            for (; data.getEventType() != XmlPullParser.END_DOCUMENT; data.next()) {
                if (data.getEventType() != XmlPullParser.START_TAG) continue;
                String tag = data.getName();
                if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "channel")) readChannel(data);
                else if (kotlin.jvm.internal.Intrinsics.areEqual(tag, "programme")) readProgramme(data);
            }
            // Sends the last run of pending programmes to the callback when that run's source
            // channel id is not empty.
            programmeBuffer.put("", kotlin.collections.MapsKt.emptyMap());

            final long expiresAt = store.expiresAt;

            // At most one status line is added, checked in order: no programmes at all, the full
            // range not covering store.expiresAt, no matched programmes, and the matched range not
            // covering it. For starts from day 1 to day 7 with expiresAt on day 3, the first range
            // check passes.
            if (firstStart < 0) store.tags.add(sourceName + ": no data in source");
            else if (firstStart > expiresAt || expiresAt > lastStart) {
                store.tags.add(sourceName + ": data range: "
                        + TimeFormatter.formatDateShort(firstStart) + "-"
                        + TimeFormatter.formatDateShort(lastStart) + "  ");
            } else if (firstMatchedStart < 0) {
                store.tags.add(sourceName + ": no matched data in source");
            } else if (firstMatchedStart > expiresAt || expiresAt > lastMatchedStart) store
                    .tags.add(sourceName + ": matched data range: "
                            + TimeFormatter.formatDateShort(firstMatchedStart) + "-"
                            + TimeFormatter.formatDateShort(lastMatchedStart) + "  ");

            // Icons go into store.localizedNames, keyed by the lowercased channel number.
            // putIfAbsent keeps the first URL written for a number. Within one source id, id
            // matches are written before name matches; across source ids the order follows HashMap
            // iteration.
            for (Object ent : icons.entrySet()) {
                Map.Entry<String, String> icon = (Map.Entry<String, String>) ent;
                final String src = icon.getKey(), iconUrl = icon.getValue();
                if (matchMode >= 0) {
                    Set<Channel> chl = idMatches.get(src);
                    if (chl != null) for (Channel ch: chl)
                        store.localizedNames.putIfAbsent(ch.number.isEmpty()?ch.number:ch.number.toLowerCase(Locale.getDefault()), iconUrl);
                }
                if (matchMode != 2) {
                    Set<Channel> chl = nameMatches.get(src);
                    if (chl == null) continue;
                    // Skips name-matched channels that the same source id also matched by id,
                    // since the id pass above already wrote them.
                    List<Channel> unmatched = chl.stream()
                            .filter(it -> {
                                Collection<Channel> ids = idMatches.get(src);
                                return !(ids == null ? kotlin.collections.CollectionsKt.emptyList() : ids).contains(it);
                            })
                            .collect(Collectors.toList());
                    for (Channel ch: unmatched)
                        store.localizedNames.putIfAbsent(ch.number.isEmpty()?ch.number:ch.number.toLowerCase(Locale.getDefault()), iconUrl);
                }
            }

        } catch (Exception ex) {
            store.tags.add(sourceName + ": ERR:" + ex.getClass().getSimpleName() + ":" + ex.getMessage());
        }
    }

    /**
     * Records what one channel element maps to and consumes it up to its end tag. A blank or
     * missing id returns at once, without consuming the element.
     */
    public final void readChannel(XmlPullParser data) throws IOException, XmlPullParserException {
        String src = data.getAttributeValue(null, "id");
        if (kotlin.text.StringsKt.isBlank(src)) src = null;
        if (src == null) return;
        List<Channel> chl;
        // The id is lowercased for the lookup in channelsById but stored under its original case,
        // so a programme's channel attribute must match the channel element's id exactly.
        if (matchMode >= 0 && (chl = nameIndex.channelsById.get(src.isEmpty() ? src : src.toLowerCase(Locale.getDefault()))) != null) {
            final HashMap<String, HashSet<Channel>> idMatches = this.idMatches;
            for (Channel ch: chl) {
                idMatches.computeIfAbsent(src, vs -> new HashSet<>()).add(ch);
                // In match mode 0, readProgramme skips name matches for channels whose key is in
                // store.aliases.
                store.aliases.add(ch.key);
            }
        }
        while (data.getEventType() != XmlPullParser.END_DOCUMENT) {
            switch (data.getEventType()) {
                case XmlPullParser.START_TAG: {
                    switch (data.getName()) {
                        case "display-name":
                            // Advances to the text event; the next() at the end of the loop then
                            // moves past it.
                            if (data.next() == XmlPullParser.TEXT) {
                                String name = kotlin.text.StringsKt.trim((CharSequence) data.getText()).toString();
                                // Names are trimmed and lowercased before the channelsByName
                                // lookup. Every display name is added to store.names, whether it
                                // matched or not.
                                if (!name.isEmpty()) name = name.toLowerCase(Locale.getDefault());
                                if ((chl = nameIndex.channelsByName.get(name)) != null) {
                                    final HashMap<String, HashSet<Channel>> nameMatches = this.nameMatches;
                                    for (Channel ch: chl)
                                        nameMatches.computeIfAbsent(src, vs -> new HashSet<>()).add(ch);
                                }
                                store.names.add(name);
                            }
                            break;
                        case "icon":
                            String url = StringUtils.trimToNull(data.getAttributeValue(null, "src"));
                            if (url != null) icons.put(src, url);
                            break;
                    }
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(data.getName(), "channel")) return;
                    break;
                }
            }
            data.next();
        }
    }

    /**
     * Reads one programme element and, if it qualifies, buffers a programme for each matched app
     * channel. The checks run in order: a start attribute, at least one matched channel, a stop
     * attribute, start and stop inside the window around store.expiresAt, and a length over 59
     * seconds.
     */
    public final void readProgramme(XmlPullParser data)
            throws IOException, XmlPullParserException
    {
        String chId = data.getAttributeValue(null, "channel");
        String start = StringUtils.trimToNull(data.getAttributeValue(null, "start"));
        if (start == null) return;
        long startMs = TimeFormatter.parseTimestamp(start);
        // The overall range counts every programme with a start time, matched or not, before any
        // stop or window check.
        if (firstStart < 0 || firstStart > startMs) firstStart = startMs;
        if (lastStart < 0 || lastStart < startMs) lastStart = startMs;

        ArrayList<Channel> matches = new ArrayList<>();

        Collection<Channel> chl;
        // 0: id and name matches, name matches skip channels already matched by id; 1: id and name matches; 2: id matches only
        if (matchMode >= 0)
            kotlin.collections.CollectionsKt.addAll(matches, (chl = idMatches.get(chId)) == null ? kotlin.collections.CollectionsKt.emptyList() : chl);
        if (matchMode != 2) {
            // In mode 1, name matches are added unless this programme already matched them by id.
            // Mode 0 also drops channels whose key is in store.aliases, which holds any channel
            // matched by id from a channel element read so far, even under a different source id.
            chl = nameMatches.get(chId);
            if (chl != null) {
                if (matchMode == 0) kotlin.collections.CollectionsKt.addAll(matches, chl.stream()
                        .filter(ch -> !(matches.contains(ch) || this.store.aliases.contains(ch.key)))
                        .collect(Collectors.toList()));
                else kotlin.collections.CollectionsKt.addAll(matches, chl.stream()
                        .filter(ch -> !matches.contains(ch))
                        .collect(Collectors.toList()));
            }
        }
        if (matches.isEmpty()) return;

        // Updated before the stop, window and length checks, so the matched range can include
        // programmes that are dropped later.
        if (firstMatchedStart < 0 || firstMatchedStart > startMs) firstMatchedStart = startMs;
        if (lastMatchedStart < 0 || lastMatchedStart < startMs) lastMatchedStart = startMs;

        String stop = StringUtils.trimToNull(data.getAttributeValue(null, "stop"));
        if (stop == null) return;
        long stopMs = TimeFormatter.parseTimestamp(stop);

        // accept only programmes within 90 days of the reference time
        final long expMs = store.expiresAt, nextExpMs = 7776000000L;

        // The window is expMs ± 7776000000 ms, that is 90 × 86,400,000. Start and stop must both
        // lie inside it, bounds included.
        if (!(expMs - nextExpMs <= startMs && startMs <= expMs + nextExpMs && expMs - nextExpMs <= stopMs && stopMs <= expMs + nextExpMs))
            return;

        // A programme running exactly 60 seconds passes; one of 59 seconds or less, or one whose
        // stop is before its start, is dropped.
        if (stopMs < startMs || stopMs <= startMs + 59_000) return;

        String title = "", desc = "", icon = null, rating = null, episodeNum = null, lang = null;
        int year = 0;
        boolean fRating = false;

        // Scratch lists and the title language lock are reset only after all early returns.
        // Resetting them here keeps values from the previous programme out of this one.
        this.categories.clear();
        this.directors.clear();
        this.actors.clear();
        this.countries.clear();

        titleReader.lastLang = null;

        // Child values collect in locals until the programme end tag, where the result is built.
        // If the document ends first, nothing is buffered.
        for (; data.getEventType() != XmlPullParser.END_DOCUMENT; data.next()) {
            switch (data.getEventType()) {
                case XmlPullParser.END_TAG: {
                    switch (data.getName()) {
                        case "programme":
                            if (kotlin.text.StringsKt.contains(title, "://", false)) return;
                            // A single match builds the programme with that channel's key
                            // directly. Several matches build a template with an empty key, then
                            // make one copy per channel with EpgProgram.copyShifted and that
                            // channel's key.
                            if (matches.size() == 1) {
                                Channel ch = (Channel) kotlin.collections.CollectionsKt.first(matches);
                                EpgProgram programme = new EpgProgram(startMs, stopMs, ch.key);
                                programme.title = title;
                                programme.group = desc;
                                programme.year = year;
                                fillProgramme(programme, lang, episodeNum, icon, rating);
                                // chId is null when the attribute is absent; the buffer compares
                                // it like any other id.
                                programmeBuffer.put(chId, Collections.singletonMap(ch, programme));
                            } else {
                                EpgProgram tProgramme = new EpgProgram(startMs, stopMs, "");
                                tProgramme.title = title;
                                tProgramme.group = desc;
                                tProgramme.year = year;
                                fillProgramme(tProgramme, lang, episodeNum, icon, rating);
                                final EpgProgram programme = tProgramme;

                                ArrayList pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matches, 10));
                                for (Channel ch : matches) {
                                    EpgProgram copy = EpgProgram.copyShifted(programme, ch.key, null, 2, null);
                                    pairs.add(new kotlin.Pair(ch, copy));
                                }
                                programmeBuffer.put(chId, kotlin.collections.MapsKt.toMap(pairs));
                            }
                            return;

                        // fRating is true only between a rating start tag and its end tag. Only
                        // value elements inside rating are read as the age rating, and a later one
                        // overwrites an earlier one.
                        case "rating":
                            fRating = false;
                            break;
                    }
                    break;
                }

                case XmlPullParser.START_TAG: {
                    switch (data.getName()) {
                        case "icon":
                            // The first icon with a non-blank src is kept.
                            if (icon == null) icon = StringUtils.trimToNull(data.getAttributeValue(null, "src"));
                            break;

                        case "rating":
                            fRating = true;
                            break;

                        case "value":
                            if (!fRating) break;
                            if (data.next() == XmlPullParser.TEXT) {
                                rating = data.getText();
                            }
                            break;

                        case "date":
                            if (data.next() == XmlPullParser.TEXT) {
                                String rd = data.getText();
                                // The year is the first four chars of the date text, so "20190314"
                                // gives 2019.
                                if (!kotlin.text.StringsKt.isBlank(rd) && rd.length() >= 4) year = StringUtils.toIntOrDefault(kotlin.text.StringsKt.take(rd, 4), 0);
                            }
                            break;

                        case "episode-num":
                            if (data.next() == XmlPullParser.TEXT) {
                                // Only the last episode-num text is kept; fillProgramme parses it.
                                episodeNum = data.getText();
                            }
                            break;

                        case "country":
                            if (data.next() == XmlPullParser.TEXT) {
                                this.countries.add(data.getText());
                            }
                            break;

                        case "category":
                            if (data.next() == XmlPullParser.TEXT) {
                                this.categories.add(data.getText());
                            }
                            break;

                        case "director":
                            if (data.next() == XmlPullParser.TEXT) {
                                this.directors.add(data.getText());
                            }
                            break;

                        case "actor":
                            if (data.next() == XmlPullParser.TEXT) {
                                this.actors.add(data.getText());
                            }
                            break;

                        case "sub-title":
                            if (data.next() == XmlPullParser.TEXT) {
                                // The sub-title text is held in lang and becomes the programme's
                                // subtitle in fillProgramme.
                                lang = data.getText();
                            }
                            break;

                        case "title":
                            {
                                // A null result from titleReader keeps the earlier value, so a
                                // later text in a rejected language does not overwrite it.
                                String v = titleReader.readText(data);
                                if (v != null) title = v;
                            }
                            break;

                        case "desc":
                            {
                                String v = titleReader.readText(data);
                                if (v != null) desc = v;
                            }
                            break;

                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns a new copy of one when it has entries, so the shared scratch list can be cleared
     * afterwards. Otherwise it returns another when that is non-null and non-empty, else null.
     */
    public final List<String> mergeLists(List<String> one, List<String> another) {
        return !one.isEmpty() ? new ArrayList<>(one) : !(another == null || another.isEmpty()) ? another : null;
    }
}
