/*
 * Reads one JSON object at the reader's position into a new VodItem under parent, using
 * ItemFieldReader2 for each field. It then indexes the item's program info for search and appends
 * the item to the shared items list. The fallbackTitle holder is shared across calls. The first
 * entry with no stream, no cached address and a kind other than Group supplies its trimmed
 * description. Later entries without a description use that value as their search group.
 */
package app.media.parse;

import android.util.JsonReader;

import java.util.ArrayList;

import app.channel.CategoryType;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.settings2.JsonStreams;
import app.settings2.LocaleManager;
import app.settings2.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemParseTask extends Lambda implements Function0 {
    public final ObjectRef<String> fallbackTitle;
    public final ArrayList<VodItem> items;
    public final VodItem parent;
    public final JsonReader reader;

    public ItemParseTask(VodItem vodItem, JsonReader jsonReader, ObjectRef<String> categoryHolder, ArrayList<VodItem> arrayList) {
        super(0);
        this.parent = vodItem;
        this.reader = jsonReader;
        this.fallbackTitle = categoryHolder;
        this.items = arrayList;
    }

    @Override
    public Object invoke() {
        try {
            // Entries start as DeferredGroup, and fields such as stream_url or playlist_url may
            // change the kind.
            VodItem vodItem = new VodItem(this.parent, CategoryType.DeferredGroup);
            JsonReader jsonReader = this.reader;
            ItemFieldReader2 fieldReader = new ItemFieldReader2(vodItem, jsonReader);
            jsonReader.beginObject();
            JsonStreams.readObject(jsonReader, fieldReader);
            jsonReader.endObject();
            // The holder is set only once, while it is still null, so the first qualifying entry
            // fixes it.
            if (vodItem.description == null && vodItem.cachedData == null && vodItem.kind != CategoryType.Group && this.fallbackTitle.element == null) {
                this.fallbackTitle.element = StringUtils.trimToNull(vodItem.info.getGroup());
            }
            SearchSession.Indexer indexer = SearchSession.INSTANCE;
            EpgProgram epg = vodItem.info;
            String trimToNull = StringUtils.trimToNull(epg.getGroup());
            if (trimToNull == null) {
                trimToNull = this.fallbackTitle.element;
                if (trimToNull == null) {
                    // An entry with neither its own description nor a fallback is indexed with an
                    // empty group.
                    trimToNull = "";
                }
            }
            indexer.add(epg, trimToNull, null, LocaleManager.INSTANCE.isCyrillicLanguage());
            this.items.add(vodItem);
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
