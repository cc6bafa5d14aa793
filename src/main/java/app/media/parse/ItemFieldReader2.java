/*
 * Handles one field of a JSON menu entry. It is called with the field name while the reader sits
 * on that field's value, reads or skips exactly that value, and stores what it finds on the
 * VodItem. Some fields set the item's kind: stream_url makes it a Show, a playlist_url of
 * "submenu" makes it a Group, and search_on makes it a SearchGroup. Nested details and submenu
 * values go to VodDetailsParser and GroupLoader.
 */
package app.media.parse;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import app.settings2.AppInfo;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemFieldReader2 extends Lambda implements Function1 {
    public final VodItem item;
    public final JsonReader reader;

    public ItemFieldReader2(VodItem vodItem, JsonReader jsonReader) {
        super(1);
        this.item = vodItem;
        this.reader = jsonReader;
    }

    /**
     * Every branch consumes exactly one value, because the JsonReader expects the next name after
     * it; unknown names are skipped.
     */
    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            switch (str) {
                case "coordination":
                case "before":
                    this.reader.skipValue();
                    break;
                case "logo_30x30":
                    this.item.info.iconUrl = this.reader.nextString();
                    break;
                case "search_on":
                    this.reader.nextString();
                    this.item.kind = CategoryType.SearchGroup;
                    break;
                case "ident":
                    this.reader.nextString();
                    break;
                case "title": {
                    VodItem vodItem = this.item;
                    // HTML is stripped, each line is trimmed, blank lines are dropped and the rest
                    // are joined with spaces. For example, "Movie\n\n  Part 2 " becomes "Movie
                    // Part 2".
                    Iterable lines = StringsKt.split(AppInfo.stripHtml(this.reader.nextString()), new String[]{"\n"}, false, 0);
                    Collection nonBlankLines = new ArrayList();
                    Iterator<String> it = lines.iterator();
                    while (it.hasNext()) {
                        String line = it.next();
                        String trimmed = StringUtils.trimToNull(line);
                        if (trimmed != null) {
                            nonBlankLines.add(trimmed);
                        }
                    }
                    vodItem.setTitle(CollectionsKt.joinToString((ArrayList) nonBlankLines, " ", "", "", -1, "...", null));
                    break;
                }
                case "playlist_url":
                    String nextString3 = this.reader.nextString();
                    // Any other playlist_url is kept in cachedData as the address from which the
                    // item's children can be loaded later.
                    if (!Intrinsics.areEqual(nextString3, "submenu")) {
                        this.item.cachedData = nextString3;
                        break;
                    } else {
                        this.item.kind = CategoryType.Group;
                        break;
                    }
                case "description":
                    this.item.info.group = AppInfo.stripHtml(this.reader.nextString());
                    break;
                case "details":
                    // details is read only when it is an object; a value of any other type is
                    // skipped.
                    if (this.reader.peek() == JsonToken.BEGIN_OBJECT) {
                        JsonReader jsonReader = this.reader;
                        VodDetailsParser detailsParser = new VodDetailsParser(jsonReader, this.item, str);
                        jsonReader.beginObject();
                        JsonStreams.readObject(jsonReader, detailsParser);
                        jsonReader.endObject();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case "stream_url":
                    VodItem vodItem2 = this.item;
                    vodItem2.kind = CategoryType.Show;
                    vodItem2.description = this.reader.nextString();
                    break;
                case "submenu":
                    JsonReader jsonReader2 = this.reader;
                    JsonStreams.skipArray(jsonReader2, new GroupLoader(this.item, jsonReader2, str));
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // lets checked exceptions of the JSON reader pass without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
