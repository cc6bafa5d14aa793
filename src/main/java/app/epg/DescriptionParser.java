/*
 * Turns one programme's free-text description into structured fields and writes them back into the
 * same programme, as the per-record step of a sequence pipeline. Each call takes the shared
 * CreditsParser from its lazy holder and resets it. It then splits the description into
 * sentence-like parts and routes each part into lists, a year, a score, or a rebuilt description
 * buffer. After the loop, the collected lists go in front of the programme's existing lists, the
 * rebuilt text replaces the description, and the TitleParser finishes the record using the
 * channel's provider code. Concurrent calls on one instance would share the same parser buffers.
 */
package app.epg;

import app.channel.Category;
import app.channel.Channel;
import app.epg2.EpgProgram;
import app.lazy.TextUtilsKt;
import app.playlist.TitleParser;
import app.provider.IconCategory;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

// разбор описания передачи: год, жанр, участники, страны, рейтинг

public final class DescriptionParser extends Lambda<Unit> implements Function1<EpgProgram, Unit> {

    /**
     * Created on first use and then reused for every record this instance parses, so its lists and
     * buffer carry state between calls until they are reset at the top of invoke.
     */
    public final Lazy<? extends CreditsParser> creditsLazy;
    public final Lazy<? extends TitleParser> titleLazy;
    public final Channel channel;

    public DescriptionParser(Lazy<? extends CreditsParser> creditsLazy, Lazy<? extends TitleParser> titleLazy, Channel channel) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.creditsLazy = creditsLazy;
        this.titleLazy = titleLazy;
        this.channel = channel;
    }

    // parse 1 record

    @Override
    public Unit invoke(EpgProgram epg) {
        CreditsParser fields = creditsLazy.getValue();

        // Reset the reused parser state; without this, the lists, rebuilt text, year and score
        // from the previous programme would carry over into this one.
        fields.actors.clear();
        fields.directors.clear();
        fields.writers.clear();
        fields.producers.clear();
        fields.buffer.delete(0, fields.buffer.length());
        fields.count = 0;
        fields.score = 0.0;

        // A null or empty description skips parsing entirely; the buffer then stays empty, so the
        // description is replaced by an empty string below.
        if (epg.getGroup()!=null && !epg.getGroup().isEmpty()) {

            final StringBuilder sb = fields.buffer;

            final List<String> parts = fields.parts;
            parts.clear();
            String group = epg.getGroup();
            // Escaped two-character \n sequences become real line breaks, and every line break
            // then becomes a period, so each source line is split as its own sentence.
            if (group.contains("\\n"))
                group = group.replace("\\n", "\n");
            if (group.contains("\n"))
                group = group.replace('\n', '.');
            TextUtilsKt.splitSentences(group, parts);

            // rl counts the non-empty parts seen so far, including the current one; it limits
            // keyword detection to the first four parts and identifies the final part.
            int rl = 0;
            for (String part : parts) {
                if (part.isEmpty())
                    continue;

                rl++;

                // Labelled sections are only tried when a colon appears after the first character.
                int pos = part.indexOf(':');
                if (pos > 0) {
                    // Labels route to lists as follows: the director labels fill fields.actors,
                    // which later becomes epg.directors; the cast and host labels fill
                    // fields.directors, which becomes epg.actors; the genre label fills
                    // fields.writers, which becomes the categories. A matched or ignored label
                    // drops the part from the rebuilt text.
                    if (fields.parseSection(part, "Режиссер: ", fields.actors) ||
                            fields.parseSection(part, "Режиссер(ы): ", fields.actors) ||
                            fields.parseSection(part, "Реж.: ", fields.actors) ||

                            fields.parseSection(part, "В ролях: ", fields.directors) ||
                            fields.parseSection(part, "Вед.: ", fields.directors) ||

                            fields.parseSection(part, "Жанр: ", fields.writers) ||

                            // игнорируемые данные на сейчас
                            part.startsWith("Название: ") ||
                            part.startsWith("Оригинальное название: ")
                    ) {
                        continue;
                    }
                    if (part.startsWith("Производство: ") ||
                            part.startsWith("Пр-во: ")) {
                        // The production text after the colon is split into segments. Segment 0
                        // supplies the country words. Segment 1, when present, may start with a
                        // four-digit year; for example, a segment starting with 1998 sets the year
                        // to 1998.
                        TextUtilsKt.splitSegments(TextUtilsKt.split(part, ':').get(1).trim(), fields.extras);
                        if (fields.extras.size()>1) {
                            TextUtilsKt.splitWords(fields.extras.get(1), fields.titles);
                            // If there is a second segment but it has no words, the part is
                            // dropped before any countries are taken.
                            if (fields.titles.isEmpty())
                                continue;
                            String t2 = fields.titles.get(0);
                            if (t2.length()==4 && TextUtilsKt.isDigits(t2))
                                fields.count = TextUtilsKt.toInt(t2, 0);
                        }
                        String cc = fields.extras.get(0).trim();

                        TextUtilsKt.splitWords(cc, fields.titles);
                        // If any word of the first segment is in CreditsParser.SUFFIXES, none of
                        // its words are added; otherwise all of them are, and they later become
                        // the programme's countries. Either way the part is dropped from the text.
                        boolean ok = true;
                        for (String t2 : fields.titles)
                            if (CreditsParser.SUFFIXES.contains(t2)) {
                                ok = false;
                                break;
                            }
                        if (ok)
                            fields.producers.addAll(fields.titles);
                        continue;
                    }
                    if (part.startsWith("Рейтинг кинопоиска:")) {
                        // 19 is the length of the label, so only the number after it remains. An
                        // unparsable number keeps the previous score, and the score is applied
                        // later only if it reaches 1.0.
                        part = part.substring(19).trim();
                        if (!part.isEmpty()) {
                            double score = fields.score;
                            try {
                                score = Double.parseDouble(part);
                            } catch (NumberFormatException ignored) {
                            }
                            fields.score = score;
                        }
                        continue;
                    }
                }
                // detect year
                if (part.length() == 6 && part.endsWith(" г") && TextUtilsKt.isDigit(part.charAt(0))) {
                    fields.count = TextUtilsKt.toInt(part.substring(0, 4), 0);
                    continue;
                }
                // Only the first four non-empty parts are checked for a keyword line: either a
                // part with a comma after its first character, or a single word with no space.
                if (rl<5) {
                    // detect keywords etc
                    int idx = part.indexOf(',');
                    boolean skipping = false;
                    if (idx > 0 || !part.contains(" ")) {
                        boolean split = idx > 0;
                        final List<String> keywords = fields.keywords;
                        // A comma list counts as keywords only when the integer average length per
                        // item is at most 10; for example, "2019, США, драма" is 16 characters
                        // over 3 items, average 5. A single word always qualifies.
                        if (split) {
                            TextUtilsKt.splitBy(part, ',', keywords);
                            // 10 chars average for keyword
                            skipping = (part.length() / keywords.size() <= 10);
                        } else {
                            keywords.clear();
                            keywords.add(part);
                            skipping = true;
                        }
                        if (skipping) {
                            // by keywords
                            boolean found = false;
                            // Each trimmed keyword of four or five characters that starts with
                            // four digits sets the year from those digits, and the last match
                            // wins; any match drops the whole part from the text.
                            for (String word : keywords) {
                                String s = word.trim();
                                if (s.length() >= 4 && s.length() < 6 &&
                                        TextUtilsKt.isDigit(s.charAt(0)) &&
                                        TextUtilsKt.isDigit(s.charAt(1)) &&
                                        TextUtilsKt.isDigit(s.charAt(2)) &&
                                        TextUtilsKt.isDigit(s.charAt(3))) {
                                    fields.count = TextUtilsKt.toInt(s.substring(0, 4), 0);
                                    found = true;
                                }
                            }
                            if (found)
                                continue;
                        }
                    }
                }

                // last line listing year and genres, unless the comma-separated items are too long
                boolean skipping = fields.writers.isEmpty() && rl==parts.size() &&
                        part.indexOf(',')!=-1 && part.indexOf(':')==-1;
                // The part qualifies only when no genres have been collected yet, it is the last
                // part, no empty part came before it, and it has a comma but no colon.
                if (skipping) {
                    // cc is at least 1 here because a comma was required above. For example,
                    // "2015, драма, комедия" has 20 characters and two commas, average 10, so it
                    // stays a candidate.
                    int cc = 0;
                    for (int i = 0; i < part.length(); i++)
                        if (part.charAt(i) == ',')
                            cc++;
                    if (part.length()/cc>=17)
                        skipping = false;
                }
                if (skipping) {
                    // add writers
                    TextUtilsKt.splitWords(part, fields.titles);
                    // Words before the first four-digit word are ignored. That word sets the year,
                    // and every later word of three or more characters becomes a genre. If no such
                    // year is found, the part falls through and is kept as text.
                    boolean year = false;
                    for (int i= 0; i <fields.titles.size(); i++) {
                        String s = fields.titles.get(i);
                        if (!year && s.length()==4 && TextUtilsKt.isDigits(s)) {
                            fields.count = TextUtilsKt.toInt(s, 0);
                            year = true;
                        } else if (year && s.length()>=3)
                            fields.writers.add(s);
                    }
                    if (year)
                        continue;
                }

                // Whatever no rule consumed is kept in the rebuilt description, each part ending
                // in a period and separated from the next by a space.
                if (sb.length()>0)
                    sb.append(' ');
                sb.append(part).append('.');
            }
        }

        // A parsed year is stored as the programme's year; the merge step prefers values above
        // 1900.
        if (fields.count != 0)
            epg.year = fields.count;

        // Each collected list goes first, the programme's existing entries are appended after it,
        // and a new ArrayList copy replaces the field, so the reused parser lists are never handed
        // to the programme.
        if (!fields.directors.isEmpty()) {
            if (epg.getActors()!=null)
                fields.directors.addAll(epg.getActors());
            epg.actors = new ArrayList<>(fields.directors);
        }
        if (!fields.actors.isEmpty()) {
            if (epg.getDirectors()!=null)
                fields.actors.addAll(epg.getDirectors());
            epg.directors = new ArrayList<>(fields.actors);
        }
        if (!fields.writers.isEmpty()) {
            if (epg.getCategories()!=null)
                fields.writers.addAll(epg.getCategories());
            epg.categories = new ArrayList<>(fields.writers);
        }
        if (!fields.producers.isEmpty()) {
            if (epg.getCountries()!=null)
                fields.producers.addAll(epg.getCountries());
            epg.countries = new ArrayList<>(fields.producers);
        }

        final StringBuilder sb = fields.buffer;
        // The rebuilt description always replaces the original, even when nothing was kept.
        epg.group = sb.toString();

        if (fields.score >= 1.0)
            epg.score = fields.score;

        TitleParser utl = titleLazy.getValue();

        // The provider code stays 0 when the channel has no category or the category has no icon
        // category.
        int providerCode = 0;
        Category o = channel.category;
        if (o!=null) {
            IconCategory ic = o.iconCategory;
            if (ic != null)
                providerCode = ic.code;
        }

        // The title parser runs last, after the description-derived fields are set.
        utl.apply(epg, providerCode);

        return Unit.INSTANCE;
    }
}
