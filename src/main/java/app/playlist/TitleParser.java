/*
 * Turns a raw broadcast title into a cleaned title and extracted fields: season, episode, episode
 * title, age rating, year, a kind code and tags such as "live". apply seeds these fields from a
 * Program or EpgProgram, calls parse, then writes the results back to the same object. parse goes
 * through the title in order: it strips entities and a leading prefix code, removes an age marker,
 * scans the bracketed parts, then scans the sentence segments and joins the ones it keeps. All
 * state lives in reused instance fields, so one instance handles one item at a time and must be
 * re-seeded by apply before each parse.
 */
package app.playlist;

import app.lazy.ProgramUtils;
import app.lazy.TextUtils;
import app.epg2.EpgProgram;
import app.settings2.LocaleManager;
import app.channel.Program;
import app.provider.AnalyticsLogger;
import app.provider.ShareMaps;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class TitleParser {

    /**
     * Filled by TextUtils.splitBracketed; element 0 becomes the base title and each later element
     * is checked as an extra tag.
     */
    public final List<String> parts = new ArrayList<>();
    public String title;
    /**
     * Sentence pieces of the base title; a detection may drop a segment or rewrite it in place
     * before the pieces are joined again.
     */
    public final List<String> segments = new ArrayList<>();
    /**
     * Scratch buffer handed to TextUtils.joinExcluding so each join can reuse it.
     */
    public final StringBuilder buffer = new StringBuilder(1000);
    /**
     * Indices of segments that a marker or detection fully consumed; joinExcluding leaves these
     * out of the final title.
     */
    public final Set<Integer> consumedIndices = new HashSet<>();
    /**
     * Segment indices whose text is cut at the last comma, if there is one, after the segment
     * scan.
     */
    public final Set<Integer> commaIndices = new HashSet<>();
    /**
     * Maps a segment index to the number of trailing space-separated words to drop, 1 for "E5" and
     * 2 for "S2 E5".
     */
    public final Map<Integer, Integer> trimCounts = new HashMap<>();
    /**
     * Word scratch list shared by parse and parseEpisodeText, so a call to one overwrites what the
     * other held.
     */
    public final List<String> words = new ArrayList<>();
    /**
     * Tags such as "live" and the kind name; only apply clears this list, so repeated direct parse
     * calls keep adding to it.
     */
    public final List<String> flags = new ArrayList<>();
    /**
     * A value of 0 means not found. kind stays 0 unless a prefix code or a detection copies
     * defaultKind into it.
     */
    public int kind, defaultKind, season, episode, year, ageRating;
    public String episodeTitle;

    /**
     * Precondition: title is non-null, or the first indexOf throws. When parse is called from
     * apply, that exception is caught there.
     */
    public final void parse() {
        // Remove &quot; entities
        for (int index; (index = title.indexOf("&quot;")) != -1; ) {
            // Each match removes six characters, so "A &quot;B&quot;" becomes "A B" and the loop
            // ends once none remain.
            title = title.substring(0, index) + title.substring(index + 6);
        }
        // Non-breaking spaces become plain spaces so the later space-based checks such as " серия"
        // and " сез" can match them.
        final String ret = kotlin.text.StringsKt.contains(title, '\u00A0', false) ? kotlin.text.StringsKt.replace(title, '\u00A0', ' ', false) : title;
        // The phrase is replaced case-insensitively. The space check only skips the call for
        // titles with no space, which cannot contain the two-word phrase.
        title = kotlin.text.StringsKt.contains(ret, ' ', false) ? kotlin.text.StringsKt.replace(ret, "чемпионат мира", "ЧМ", true) : ret;
        // Matches a three-character code such as "х/ф" at the start, followed by a space or colon.
        // For example, "т/с: Name" gives kind 2 and title "Name". Unknown codes leave the title
        // untouched.
        if (title.length() > 4 && title.charAt(1) == '/' && ((title.charAt(3) == ' ') || (title.charAt(3) == ':'))) {
            final Integer kind = typeCodes.get(title.substring(0, 3).toLowerCase());
            if (kind != null) {
                // Setting defaultKind too means every later "kind = defaultKind" keeps the kind
                // from the prefix, not the one derived from apply's type.
                this.kind = defaultKind = kind;
                title = title.substring(4).trim();
            }
        }
        String age = null;
        // Looks for an age marker such as "(16+)". It takes the first "+)", then the nearest "("
        // before it. The marker is cut out only if the text between them is all digits, so "Name
        // (16+) X" becomes "Name  X" with age "16".
        final int plusParenIndex = title.indexOf("+)");
        if (plusParenIndex > 0) {
            final int openParenIndex = title.lastIndexOf("(", plusParenIndex);
            // The "> 0" test means a marker at position 0 is never taken.
            if (openParenIndex > 0) {
                final String ageCandidate = title.substring(openParenIndex + 1, plusParenIndex);
                if (TextUtils.isAllDigits(ageCandidate)) {
                    age = ageCandidate;
                    title = title.substring(0, openParenIndex) + title.substring(plusParenIndex + 2);
                }
            }
        }
        // The square-bracket form "[12+]" is tried only when no parenthesised marker was found.
        if (age == null) {
            final int plusSquareIndex = title.indexOf("+]");
            if (plusSquareIndex > 0) {
                final int openSquareIndex = title.lastIndexOf("[", plusSquareIndex);
                if (openSquareIndex > 0) {
                    final String ageCandidate = title.substring(openSquareIndex + 1, plusSquareIndex);
                    if (TextUtils.isAllDigits(ageCandidate)) {
                        age = ageCandidate;
                        title = title.substring(0, openSquareIndex) + title.substring(plusSquareIndex + 2);
                    }
                }
            }
        }
        if (age != null) {
            ageRating = TextUtils.parseIntOrDefault(age, 0);
        }
        // Any bracketed remainder is examined below. An empty result would make get(0) throw,
        // which apply catches.
        TextUtils.splitBracketed(title, parts);
        title = parts.get(0);
        for (int i = 1; i < parts.size(); i++) {
            final String part = parts.get(i);
            // A part of 2 or 3 characters such as "6+" or "18+" is read as an age rating.
            if (part.length() >= 2 && part.length() <= 3 && part.charAt(part.length() - 1) == '+' && TextUtils.isDigit(part.charAt(0))) {
                ageRating = TextUtils.parseIntOrDefault(part.substring(0, part.length() - 1), 0);
            } else if (part.contains(" серия")) {
                parseEpisodeText(part);
            } else if (part.length() == 6 && Character.toLowerCase(part.charAt(0)) == 's' && Character.toLowerCase(part.charAt(3)) == 'e' && TextUtils.isDigit(part.charAt(1)) && TextUtils.isDigit(part.charAt(4))) {
                season = TextUtils.parseIntOrDefault(part.substring(1, 3), 0);
                episode = TextUtils.parseIntOrDefault(part.substring(4, 6), 0);
                break;
            } else if (part.length() == 5 && Character.toLowerCase(part.charAt(0)) == 's' && Character.toLowerCase(part.charAt(2)) == 'e' && TextUtils.isDigit(part.charAt(1)) && TextUtils.isDigit(part.charAt(3))) {
                season = TextUtils.parseIntOrDefault(part.substring(1, 2), 0);
                episode = TextUtils.parseIntOrDefault(part.substring(3, 5), 0);
                break;
            } else if (part.contains(" серии")) {
                int start = -1;
                kind = defaultKind;
                for (int j = 0; j < part.length(); j++) {
                    final char c = part.charAt(j);
                    if (start == -1 && c >= '0' && c <= '9') {
                        start = j;
                    } else if (start != -1 && (c < '0' || c > '9')) {
                        episode = TextUtils.parseIntOrDefault(part.substring(start, j), 0);
                        break;
                    }
                }
            } else if (part.startsWith("с.") && part.length() > 2 && TextUtils.isDigit(part.charAt(2))) {
                // This local list shadows the words field, so the shared scratch list is left
                // alone here.
                final ArrayList<String> words = new ArrayList<>(2);
                TextUtils.splitOnPunctuation(part, words);
                // Only a split into exactly two pieces with an all-digit second piece sets the
                // episode.
                if (words.size() == 2 && TextUtils.isAllDigits(words.get(1))) {
                    episode = TextUtils.parseIntOrDefault(words.get(1), 0);
                }
            } else if (part.length() == 4 && TextUtils.isAllDigits(part) && (part.startsWith("19") || part.startsWith("2"))) {
                year = TextUtils.parseIntOrDefault(part, 0);
            } else {
                kind = defaultKind;
                // Any other part is added to the episode title. Several such parts are joined with
                // ", ".
                episodeTitle = episodeTitle == null ? part : episodeTitle + ", " + part;
            }
        }
        // When an episode was found but no episode title, "Name - Pilot" is split at the first
        // dash followed by a space: title "Name", episode title "Pilot". A dash at index 0 is
        // ignored.
        if (episode > 0 && episodeTitle == null) {
            final int dashIndex = title.indexOf('-');
            if (dashIndex > 0 && dashIndex < title.length() - 1 && title.charAt(dashIndex + 1) == ' ') {
                episodeTitle = title.substring(dashIndex + 1).trim();
                title = title.substring(0, dashIndex).trim();
            }
        }
        // Commas become periods so splitSentences also breaks at them. For the same reason, a
        // trailing period is trimmed at the end.
        final String titleWithoutComma = title.replace(',', '.');
        TextUtils.splitSentences(titleWithoutComma, segments);
        // These sets and the map are fields reused across calls, so they must be emptied before
        // each scan.
        consumedIndices.clear();
        commaIndices.clear();
        trimCounts.clear();
        for (int i = 0; i < segments.size(); i++) {
            String part = segments.get(i);
            // Empty segments are always consumed. This keeps the later charAt(part.length() - 1)
            // call from running on an empty string.
            boolean skip = premiereMarkers.contains(part) || part.isEmpty();
            if (!skip && liveMarkers.contains(part)) {
                // The check keeps "live" in the list only once even when several segments mark it.
                if (!flags.contains("live")) {
                    flags.add("live");
                }
                skip = true;
            }
            if (!skip && (part.startsWith("Прямая трансляция из ") || part.startsWith("Трансляция из "))) {
                if (!flags.contains("live")) {
                    flags.add("live");
                }
                skip = true;
            }
            // A lone "Премьера в …" segment is kept as the title; it is dropped only when other
            // segments exist.
            if (!skip && segments.size() > 1 && part.startsWith("Премьера в ")) {
                skip = true;
            }
            if (!skip && episode == 0 && part.contains(" серия")) {
                final int seriesIndex = part.indexOf(" серия");
                // " серия" must end the segment or be followed by punctuation, so a longer word
                // that only starts with "серия" does not match.
                if (part.endsWith(" серия") || TextUtils.isPunctuation(part.charAt(seriesIndex + 6))) {
                    parseEpisodeText(part);
                    // The segment is dropped only if an episode was found and it is not the first
                    // segment, so the main title text in segment 0 survives.
                    if (episode <= 0 || i <= 0) {
                        skip = false;
                    } else {
                        skip = true;
                    }
                }
            }
            // This becomes true once any check has filled words for this segment, and it is passed
            // to each later splitUnless call.
            boolean isFullyTagged = skip;
// count + СЕРИИ
            if (!skip && episode == 0 && part.contains(" серии")) {
                TextUtils.splitUnless(part, words, false);
                final int lastIndex = words.indexOf("серии");
                isFullyTagged = true;
                // For words [..., "3", "я", "серии"] the episode is 3. With more than six words,
                // the last six are cut and the shortened segment is kept. Otherwise the whole
                // segment is dropped.
                if (lastIndex > 0 && words.get(lastIndex - 1).equals("я")) {
                    if (lastIndex > 1 && TextUtils.isAllDigits(words.get(lastIndex - 2))) {
                        this.kind = defaultKind;
                        episode = TextUtils.parseIntOrDefault(words.get(lastIndex - 2), 0);
                        if (words.size() > 6) {
                            for (int j = 0; j < 6; j++) {
                                words.remove(words.size() - 1);
                            }
                            part = String.join(" ", words).trim();
                            segments.set(i, part);
                            isFullyTagged = false;
                        } else {
                            skip = true;
                        }
                    }
                } else if (lastIndex > 0 && TextUtils.isAllDigits(words.get(lastIndex - 1))) {
                    skip = true;
                    this.kind = defaultKind;
                    episode = TextUtils.parseIntOrDefault(words.get(lastIndex - 1), 0);
                }
            }
// count + эп
            if (!skip && part.endsWith(" эп")) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                final int lastIndex = words.size() - 1;
                // "5 эп" alone (lastIndex 1) gives episode 5 and drops the segment. "Name 5 эп"
                // keeps the segment and marks it for the comma cut.
                if (lastIndex > 0 && TextUtils.isAllDigits(words.get(lastIndex - 1))) {
                    if (lastIndex == 1) {
                        skip = true;
                    } else {
                        commaIndices.add(i);
                    }
                    this.kind = defaultKind;
                    episode = TextUtils.parseIntOrDefault(words.get(lastIndex - 1), 0);
                }
                isFullyTagged = true;
            }
// count + сез
            if (!skip && part.endsWith(" сез")) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                final int lastIndex = words.size() - 1;
                // Same pattern as the " эп" check, but it fills season: "2 сез" alone gives season
                // 2 and is dropped.
                if (lastIndex > 0 && TextUtils.isAllDigits(words.get(lastIndex - 1))) {
                    if (lastIndex == 1) {
                        skip = true;
                    } else {
                        commaIndices.add(i);
                    }
                    this.kind = defaultKind;
                    season = TextUtils.parseIntOrDefault(words.get(lastIndex - 1), 0);
                }
                isFullyTagged = true;
            }
// count + с
            if (!skip && episode == 0 && part.endsWith(" с")) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                final int lastIndex = words.size() - 1;
                // "7 с" alone gives episode 7 and drops the segment. Longer segments are handled
                // by the branches below.
                if (lastIndex > 0 && TextUtils.isAllDigits(words.get(lastIndex - 1))) {
                    if (lastIndex == 1) {
                        skip = true;
                        this.kind = defaultKind;
                        episode = TextUtils.parseIntOrDefault(words.get(lastIndex - 1), 0);
                    } else if (lastIndex < 4 || !words.get(lastIndex - 2).equalsIgnoreCase("н") || !words.get(lastIndex - 3).equalsIgnoreCase("с") || !TextUtils.isAllDigits(words.get(lastIndex - 4))) {
                        // not a season/episode pair
                    } else {
                        // Words "2 с н 14 с" give season 2 and episode 14 (lastIndex 4), and the
                        // segment is dropped. With more words in front, the segment is kept and
                        // marked for the comma cut.
                        season = TextUtils.parseIntOrDefault(words.get(lastIndex - 4), 0);
                        this.kind = defaultKind;
                        episode = TextUtils.parseIntOrDefault(words.get(lastIndex - 1), 0);
                        skip = lastIndex == 4;
                        if (!skip) {
                            commaIndices.add(i);
                        }
                    }
                }
                isFullyTagged = true;
            }
            if (!skip && season == 0 && part.startsWith("Сезон ")) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                // "Сезон 3" gives season 3. The segment is dropped only when it is exactly those
                // two words.
                if (words.size() >= 2 && TextUtils.isAllDigits(words.get(1))) {
                    this.kind = defaultKind;
                    season = TextUtils.parseIntOrDefault(words.get(1), 0);
                    skip = words.size() == 2;
                }
                isFullyTagged = true;
            }
            if (!skip && season == 0 && part.endsWith(" сезон")) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                // Only the exact two-word form "3 сезон" matches, and it always drops the segment.
                if (words.size() == 2 && TextUtils.isAllDigits(words.get(0))) {
                    this.kind = defaultKind;
                    season = TextUtils.parseIntOrDefault(words.get(0), 0);
                    skip = true;
                }
                isFullyTagged = true;
            }
            // This check can run after the earlier " с" check skipped because an episode was
            // already set, and then it overwrites that episode.
            if (!skip && season == 0 && part.endsWith(" с")) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                if (words.size() == 2 && TextUtils.isAllDigits(words.get(0))) {
                    this.kind = defaultKind;
                    episode = TextUtils.parseIntOrDefault(words.get(words.size() - 2), 0);
                    skip = true;
                } else if (words.size() == 3 && TextUtils.isAllDigits(words.get(0)) && TextUtils.isAllDigits(words.get(1))) {
                    this.kind = defaultKind;
                    episode = TextUtils.parseIntOrDefault(words.get(0), 0);
                    episodeTitle = words.get(0) + "-" + words.get(1);
                    skip = true;
                }
                isFullyTagged = true;
            }
            // Looks through every word: each "N сезон" pair sets the season, and a final "N с"
            // sets the episode. The segment itself is kept.
            if (!skip && season == 0 && part.contains(" сезон")) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                for (int j = 0; j < words.size(); j++) {
                    final String word = words.get(j);
                    if (j > 0 && word.equals("сезон") && TextUtils.isAllDigits(words.get(j - 1))) {
                        this.kind = defaultKind;
                        season = TextUtils.parseIntOrDefault(words.get(j - 1), 0);
                    }
                    if (j == words.size() - 1 && word.equals("с") && TextUtils.isAllDigits(words.get(j - 1))) {
                        this.kind = defaultKind;
                        episode = TextUtils.parseIntOrDefault(words.get(j - 1), 0);
                    }
                }
                isFullyTagged = true;
            }
            // Quoted-title detection runs only after segment 0, and only while fewer than i
            // earlier segments were consumed. This keeps a quoted first real segment as the title,
            // not as the episode title.
            if (!skip && i > 0 && consumedIndices.size() < i) {
                if (part.startsWith("- \"") && part.endsWith("\"")) {
                    // Cuts the "- \"" prefix (three characters) and the closing quote. For
                    // example, "- \"Pilot\"" gives episode title "Pilot".
                    final String quotedContent = part.substring(3, part.length() - 1).trim();
                    if (!quotedContent.isEmpty()) {
                        this.kind = defaultKind;
                        episodeTitle = quotedContent;
                        skip = true;
                    }
                } else if (part.startsWith("- «") && part.endsWith("»")) {
                    final String quotedContent = part.substring(3, part.length() - 1).trim();
                    if (!quotedContent.isEmpty()) {
                        this.kind = defaultKind;
                        episodeTitle = quotedContent;
                        skip = true;
                    }
                } else if (part.length() == 1 && part.charAt(0) == '"') {
                    skip = true;
                } else if (part.startsWith("\"") && part.endsWith("\"")) {
                    final String quotedContent = part.substring(1, part.length() - 1).trim();
                    if (!quotedContent.isEmpty()) {
                        this.kind = defaultKind;
                        episodeTitle = quotedContent;
                        skip = true;
                    }
                } else if (part.startsWith("«") && part.endsWith("»")) {
                    final String quotedContent = part.substring(1, part.length() - 1).trim();
                    if (!quotedContent.isEmpty()) {
                        this.kind = defaultKind;
                        episodeTitle = quotedContent;
                        skip = true;
                    }
                }
            }
            // Runs only when neither season nor episode is known yet and the segment ends in a
            // digit. Here part is non-empty because empty segments were marked skip above.
            if (!skip && episode == 0 && season == 0 && TextUtils.isDigit(part.charAt(part.length() - 1))) {
                TextUtils.splitUnless(part, words, isFullyTagged);
                final String lastWord = words.get(words.size() - 1);
                // "Name E5" gives episode 5 and trims one word. If the word before is "S2", the
                // season becomes 2 and two words are trimmed, leaving "Name".
                if (lastWord.length() >= 2 && Character.toLowerCase(lastWord.charAt(0)) == 'e' && TextUtils.isDigit(lastWord.charAt(1))) {
                    episode = TextUtils.parseIntOrDefault(lastWord.substring(1), 0);
                    trimCounts.put(i, 1);
                    if (words.size() >= 3) {
                        final String secondToLastWord = words.get(words.size() - 2);
                        if (secondToLastWord.length() >= 2 && Character.toLowerCase(secondToLastWord.charAt(0)) == 's' && TextUtils.isDigit(secondToLastWord.charAt(1))) {
                            season = TextUtils.parseIntOrDefault(secondToLastWord.substring(1), 0);
                            trimCounts.put(i, 2);
                        }
                    }
                } else if (lastWord.length() >= 4 && Character.toLowerCase(lastWord.charAt(0)) == 's' && TextUtils.isDigit(lastWord.charAt(1)) && TextUtils.isDigit(lastWord.charAt(lastWord.length() - 1)) && (lastWord.contains("e") || lastWord.contains("E"))) {
                    // Whichever of 'e' and 'E' appears later is taken as the split point. "S02E05"
                    // gives season 2 and episode 5.
                    final int eIndex = Math.max(lastWord.indexOf('e'), lastWord.indexOf('E'));
                    season = TextUtils.parseIntOrDefault(lastWord.substring(1, eIndex), 0);
                    episode = TextUtils.parseIntOrDefault(lastWord.substring(eIndex + 1), 0);
                    trimCounts.put(i, 1);
                }
            }
            if (skip) {
                consumedIndices.add(i);
            }
        }

        if (!commaIndices.isEmpty()) {
            // Each marked segment is cut at its last comma. A segment with no comma stays
            // unchanged.
            for (final Integer idx : commaIndices) {
                final String segment = segments.get(idx);
                final int lastComma = segment.lastIndexOf(',');
                if (lastComma != -1) {
                    segments.set(idx, segment.substring(0, lastComma).trim());
                }
            }
        }

        if (!trimCounts.isEmpty()) {
            for (final Map.Entry<Integer, Integer> entry : trimCounts.entrySet()) {
                // Each round removes the last space-separated word; a segment with no space is
                // left as it is.
                for (int k = 0; k < entry.getValue(); k++) {
                    final int segmentIndex = entry.getKey();
                    final String segment = segments.get(segmentIndex);
                    final int lastSpace = segment.lastIndexOf(' ');
                    if (lastSpace != -1) {
                        segments.set(segmentIndex, segment.substring(0, lastSpace).trim());
                    }
                }
            }
        }

        // Only the segments not in consumedIndices go into the new title.
        title = TextUtils.joinExcluding(segments, consumedIndices, buffer);

        // Unwraps a title that starts with '"' and contains exactly two of them. "\"Name\" 2"
        // becomes "Name 2", and "\"Name\"s" becomes "Names", because the space is kept only if it
        // was there.
        if (!title.isEmpty() && title.charAt(0) == '"' && TextUtils.countChar('"', title) == 2) {
            if (title.charAt(title.length() - 1) == '"') {
                title = title.substring(1, title.length() - 1).trim();
            } else {
                final int closingQuoteIndex = title.indexOf('"', 1);
                if (closingQuoteIndex != -1) {
                    final String inner = title.substring(1, closingQuoteIndex).trim();
                    final String rest = title.substring(closingQuoteIndex + 1);
                    if (rest.startsWith(" ")) {
                        title = (inner + " " + rest.trim()).trim();
                    } else {
                        title = (inner + rest.trim()).trim();
                    }
                }
            }
        }
        // Same unwrapping for «…», allowed only when the title has a single «.
        if (!title.isEmpty() && title.charAt(0) == '«' && TextUtils.countChar('«', title) == 1) {
            if (title.charAt(title.length() - 1) == '»') {
                title = title.substring(1, title.length() - 1).trim();
            } else {
                final int closingQuoteIndex = title.indexOf('»', 1);
                if (closingQuoteIndex != -1) {
                    final String inner = title.substring(1, closingQuoteIndex).trim();
                    final String rest = title.substring(closingQuoteIndex + 1);
                    if (rest.startsWith(" ")) {
                        title = (inner + " " + rest.trim()).trim();
                    } else {
                        title = (inner + rest.trim()).trim();
                    }
                }
            }
        }
        // A single trailing dash is removed. Trailing periods, including those that came from
        // commas, are removed in a loop.
        if (title.length() > 0 && (title.charAt(title.length() - 1) == '-')) {
            title = title.substring(0, title.length() - 1).trim();
        }
        while (!title.isEmpty() && title.charAt(title.length() - 1) == '.') {
            title = title.substring(0, title.length() - 1).trim();
        }
        // An episode title that just repeats the title is dropped. When episodeTitle is null,
        // equalsIgnoreCase returns false and nothing changes.
        if (title.equalsIgnoreCase(episodeTitle)) {
            episodeTitle = null;
        }
    }

    /**
     * Precondition: part contains " серия". Otherwise substring(0, -1) below throws. Both callers
     * check this first.
     */
    public final void parseEpisodeText(String part) {
        final int firstQuote = part.indexOf('"');
        final int lastQuote = part.lastIndexOf('"');
        // When the part has at least two double quotes, the text between the first and last quote
        // becomes the episode title. Otherwise a part that does not start with a digit becomes the
        // whole episode title.
        if (firstQuote != -1 && lastQuote != -1 && firstQuote < lastQuote) {
            kind = defaultKind;
            episodeTitle = part.substring(firstQuote + 1, lastQuote);
        } else {
            final char firstChar = part.charAt(0);
            if (firstChar < '0' || firstChar > '9') {
                episodeTitle = part;
            }
        }
        // Keeps only the text before " серия", then strips an ordinal "-я" or an "я" right after a
        // digit. For example, "Name 12-я" becomes "Name 12".
        String possibleNumberPart = part.substring(0, part.indexOf(" серия"));
        if (possibleNumberPart.endsWith("-я")) {
            possibleNumberPart = possibleNumberPart.substring(0, possibleNumberPart.length() - 2);
        } else if (possibleNumberPart.length() > 2) {
            final char prevLastChar = possibleNumberPart.charAt(possibleNumberPart.length() - 2);
            final char lastChar = possibleNumberPart.charAt(possibleNumberPart.length() - 1);
            if (lastChar == 'я' && TextUtils.isDigit(prevLastChar)) {
                possibleNumberPart = possibleNumberPart.substring(0, possibleNumberPart.length() - 1);
            }
        }
        if (!possibleNumberPart.isEmpty() && TextUtils.isDigit(possibleNumberPart.charAt(possibleNumberPart.length() - 1))) {
            int i;
            // Walks back over the trailing digit run, so "Name 12" gives episode 12.
            for (i = possibleNumberPart.length() - 1; i >= 0; i--) {
                final char c = possibleNumberPart.charAt(i);
                if (c < '0' || c > '9') {
                    break;
                }
            }
            kind = defaultKind;
            episode = TextUtils.parseIntOrDefault(possibleNumberPart.substring(i + 1), 0);
        }
        // With no episode title yet, the part is split at '-'. A last piece that starts with a
        // space becomes the episode title, so "5 серия - Pilot" gives "Pilot".
        if (episodeTitle == null && part.indexOf('-') > 0) {
            TextUtils.splitInto(part, '-', words);
            if (words.size() >= 1) {
                final String lastWord = words.get(words.size() - 1);
                if (lastWord.startsWith(" ")) {
                    episodeTitle = lastWord.trim();
                }
            }
        }
    }

    /**
     * Entry point for one item. It resets kind, ageRating and year, maps type to defaultKind (1
     * and 2 give 2, 4 and 5 map to themselves, anything else gives 3), and seeds the title,
     * episode and season from the item.
     */
    public void apply(final Object item, final int type) {
        kind = 0;
        defaultKind = switch (type) {
            case 1, 2 -> 2;
            case 4 -> 4;
            case 5 -> 5;
            default -> 3;
        };
        ageRating = 0;
        year = 0;
        // Program is checked first; the EpgProgram case applies only to items that are not a
        // Program. For any other item, the title fields keep whatever the previous call left.
        final Program ec = item instanceof Program ? (Program) item : null;
        final EpgProgram eg = ec == null && item instanceof EpgProgram ? (EpgProgram) item : null;
        if (ec != null) {
            title = ec.title;
            episodeTitle = ec.subtitle;
            episode = ec.episode;
            season = ec.season;
        } else if (eg != null) {
            title = eg.title;
            episodeTitle = eg.subtitle;
            episode = eg.episode;
            season = eg.season;
            ageRating = eg.ageRating;
            year = eg.year;
        }
        flags.clear();
        // If parse throws, the error is logged and the fields are written back with whatever parse
        // had set before the failure.
        try {
            parse();
        } catch (Exception e) {
            AnalyticsLogger.trackError(e);
        }
        // For a Program with no detected kind, a category starting with "Фильм " gives 1 and one
        // starting with "Сериал " gives 2.
        if (ec != null && kind == 0) {
            final String category = ec.getCategory();
            if (category != null) {
                if (category.startsWith("Фильм ")) {
                    kind = 1;
                } else if (category.startsWith("Сериал ")) {
                    kind = 2;
                }
            }
        }
        if (ec != null) {
            // parsedTitle is null when parsing left the title unchanged or produced an empty one.
            ec.parsedTitle = ec.title.equals(title) || title.isEmpty() ? null : title;
            ProgramUtils.normalize(ec);
            // The item's own type is kept; only a type of 0 is replaced with the type argument.
            if (ec.type == 0) {
                ec.type = type;
            }
            ec.season = season;
            ec.episode = episode;
            ec.subtitle = episodeTitle;
        } else if (eg != null) {
            // An empty parsed title keeps the old one, and year is overwritten only when a year
            // was found.
            eg.title = title.isEmpty() ? eg.title : title;
            eg.season = season;
            eg.episode = episode;
            eg.subtitle = episodeTitle;
            eg.ageRating = ageRating;
            if (year != 0) {
                eg.year = year;
            }
            if (kind != 0) {
                final ShareMaps categories = ShareMaps.INSTANCE;
                // The kind name comes from one of two lazily built maps, chosen by whether the
                // current language uses Cyrillic.
                final Map<Integer, String> names = LocaleManager.INSTANCE.isCyrillicLanguage()
                        ? (Map<Integer, String>) ((kotlin.Lazy) ShareMaps.cyrillicKindNames).getValue()
                        : (Map<Integer, String>) ((kotlin.Lazy) ShareMaps.latinKindNames).getValue();
                final String kindName = names.get(kind);
                if (kindName != null && !flags.contains(kindName)) {
                    flags.add(kindName);
                }
            }
            if (!flags.isEmpty()) {
                // This local list shadows the field. It starts from getDirectors(), each tag is
                // added through appendIfAbsent, and the merged list is stored in categories.
                List<String> flags = eg.getDirectors();
                for (final String tag : this.flags) {
                    flags = eg.appendIfAbsent(flags, tag);
                }
                eg.categories = flags;
            }
        }
    }

    /**
     * All three collections compare strings case-insensitively, so "Прямой эфир" matches "прямой
     * эфир" as a whole segment.
     */
    public static final Map<String, Integer> typeCodes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public static final Set<String> liveMarkers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    public static final Set<String> premiereMarkers = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        liveMarkers.addAll(Arrays.asList("прямая трансляция", "прямой эфир"));
        premiereMarkers.addAll(Arrays.asList("премьера"));
        typeCodes.put("х/ф", 1);
        typeCodes.put("т/с", 2);
        typeCodes.put("д/с", 2);
        typeCodes.put("д/ф", 1);
        // Codes share kind values: "т/с" and "д/с" both give 2, and "х/ф" and "д/ф" both give 1.
        typeCodes.put("м/с", 5);
    }
}
