/*
 * Fills one VodItem from a JSON details object, one property at a time. Each invoke gets a
 * property name and must find the shared JsonReader on that name's value, which it either reads
 * into item.info or skips. Every branch makes exactly one reader call, which keeps the reader
 * lined up for the next name. Comma-separated fields become lists with blank pieces dropped, and a
 * blank poster or about keeps the value already there. Reader exceptions, including checked
 * IOException, leave invoke unwrapped through sneakyThrow.
 */
package app.media.parse;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.settings2.AppInfo;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class VodDetailsParser extends Lambda implements Function1 {
    public final JsonReader reader;
    public final VodItem item;

    @Override
    public Object invoke(Object o) {
        Object obj = o;
        String str = (String) obj;
        try {
            // Unknown names fall to default and are skipped, so new keys in the JSON are consumed
            // rather than left unread. A new case must also read or skip its value with exactly
            // one reader call.
            switch (str) {
                case "duration":
                    reader.skipValue();
                    break;
                case "storage":
                    reader.skipValue();
                    break;
                case "poster":
                    // nextString throws IllegalStateException when the value is JSON null, an
                    // object or an array. That error leaves invoke through the catch below; this
                    // applies to every nextString branch.
                    String poster = StringUtils.nonBlankOrNull(reader.nextString());
                    item.info.iconUrl = poster == null ? item.info.iconUrl : poster;
                    break;
                case "released":
                    item.info.year = StringUtils.parseYear(reader.nextString(), item.info.year);
                    break;
                case "cast":
                    // split with limit 0 cuts at every comma. Pieces for which nonBlankOrNull
                    // returns null are dropped, so the list can be empty but is never null, and it
                    // replaces the old list rather than merging. genre, director and country
                    // repeat this pattern.
                    List<String> strings = StringsKt.split(reader.nextString(), new char[]{','}, false, 0);
                    List<String> result = new ArrayList<>();
                    ListIterator castIterator = strings.listIterator();
                    while (castIterator.hasNext()) {
                        String string = (String) castIterator.next();
                        String sure = StringUtils.nonBlankOrNull(string);
                        if (sure != null) result.add(sure);
                    }
                    item.info.actors = result;
                    break;
                case "name":
                    // HTML is stripped before the text is split into lines. The lines that are
                    // kept are joined with single spaces, so a multi-line name becomes one line,
                    // and joinToString with limit -1 never truncates.
                    String it2 = AppInfo.stripHtml(reader.nextString());
                    List<String> strings2 = StringsKt.split(it2, new String[]{"\n"}, false, 0);
                    List<String> result2 = new ArrayList<>();
                    ListIterator nameIterator = strings2.listIterator();
                    while (nameIterator.hasNext()) {
                        String string2 = (String) nameIterator.next();
                        String sure = StringUtils.nonBlankOrNull(string2);
                        if (sure != null) result2.add(sure);
                    }
                    String title = StringUtils.nonBlankOrNull(CollectionsKt.joinToString(result2, " ", "", "", -1, "...", null));
                    if (title != null) {
                        VodItem vodItem = item;
                        // A non-blank title already on the item wins, so the parsed name only
                        // fills a blank title. setTitle still runs either way, which makes a Group
                        // item check the resulting title for an adult provider.
                        String old = StringUtils.nonBlankOrNull(vodItem.info.title);
                        if (old != null) title = old;
                        vodItem.setTitle(title);
                    }
                    break;
                case "type":
                    reader.skipValue();
                    break;
                case "about":
                    String about = StringUtils.nonBlankOrNull(reader.nextString());
                    item.info.group = about == null ? item.info.getGroup() : about;
                    break;
                case "genre":
                    List<String> strings3 = StringsKt.split(reader.nextString(), new char[]{','}, false, 0);
                    List<String> result3 = new ArrayList<>();
                    ListIterator genreIterator = strings3.listIterator();
                    while (genreIterator.hasNext()) {
                        String string3 = (String) genreIterator.next();
                        String sure = StringUtils.nonBlankOrNull(string3);
                        if (sure != null) result3.add(sure);
                    }
                    item.info.categories = result3;
                    break;
                case "kp_id":
                    reader.skipValue();
                    break;
                case "voice":
                    reader.skipValue();
                    break;
                case "director":
                    List<String> strings4 = StringsKt.split(reader.nextString(), new char[]{','}, false, 0);
                    List<String> result4 = new ArrayList<>();
                    ListIterator directorIterator = strings4.listIterator();
                    while (directorIterator.hasNext()) {
                        String string4 = (String) directorIterator.next();
                        String sure = StringUtils.nonBlankOrNull(string4);
                        if (sure != null) result4.add(sure);
                    }
                    item.info.directors = result4;
                    break;
                case "rating_kp":
                    // rating_kp and rating_imdb both write score, so whichever appears later in
                    // the object wins. nextDouble also accepts a numeric string and throws
                    // NumberFormatException for text it cannot parse.
                    item.info.score = reader.nextDouble();
                    break;
                case "rating_imdb":
                    item.info.score = reader.nextDouble();
                    break;
                case "quality":
                    reader.skipValue();
                    break;
                case "country":
                    List<String> strings5 = StringsKt.split(reader.nextString(), new char[]{','}, false, 0);
                    List<String> result5 = new ArrayList<>();
                    ListIterator countryIterator = strings5.listIterator();
                    while (countryIterator.hasNext()) {
                        String string5 = (String) countryIterator.next();
                        String sure = StringUtils.nonBlankOrNull(string5);
                        if (sure != null) result5.add(sure);
                    }
                    item.info.countries = result5;
                    break;
                case "originalname":
                    reader.skipValue();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        }
        catch (Throwable error) {
            // sneakyThrow never returns; the throw in front of it only ends this path for the
            // compiler.
            throw sneakyThrow(error);
        }

    }

    public VodDetailsParser(JsonReader reader, VodItem item, String caller) {
        super(1);
        this.reader = reader;
        this.item = item;
    }

    // Rethrows checked exceptions from the reader without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged and
        // no throws clause is needed.
        throw (T) thrown;
    }
}
