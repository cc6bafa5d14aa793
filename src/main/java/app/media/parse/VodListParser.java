package app.media.parse;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.Reader;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VodListParser extends Lambda implements Function1 {
    public final VodCatalog builder;

    public VodListParser(VodCatalog vodCatalog) {
        super(1);
        this.builder = vodCatalog;
    }

    /** The paged list reader a live TV portal's library uses (parseUrl, parseChildren); no catalog. */
    public VodListParser() {
        this(null);
    }

    /** The items of the library page at url, read by PageFetcher. */
    public java.util.List<VodItem> parseUrl(String url, app.catalog.CatalogLoader.LoadState state) {
        return new PageFetcher().fetchPage(url, null, state, 0);
    }

    /** The items under item: the page at url, else the page address the item keeps in cachedData. */
    public java.util.List<VodItem> parseChildren(VodItem item, app.catalog.CatalogLoader.LoadState state, String url) {
        String address = url != null ? url : item.cachedData instanceof String ? (String) item.cachedData : null;
        return address == null ? kotlin.collections.CollectionsKt.<VodItem>emptyList() : new PageFetcher().fetchPage(address, item, state, 0);
    }

    @Override
    public Object invoke(Object obj) {
        JsonReader reader = new JsonReader((Reader) obj);
        VodCatalog vodCatalog = this.builder;
        try {
            reader.setLenient(true);
            try {
                // the list is either a bare array or an object holding it under "data"
                JsonToken peek = reader.peek();
                if (peek == JsonToken.BEGIN_ARRAY) {
                    JsonStreams.readArray(reader, new SeasonTreeBuilder(reader, vodCatalog));
                } else if (peek == JsonToken.BEGIN_OBJECT) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (Intrinsics.areEqual(reader.nextName(), "data")) {
                            JsonStreams.readArray(reader, new SeasonTreeBuilder(reader, vodCatalog));
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }
            } catch (Exception e) {
                String jsonReader = reader.toString();
                CrashReporter.INSTANCE.reportCrash(e, jsonReader);
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeQuietly(reader, t);
            }
        }
        Closeables.closeQuietly(reader, null);
        return Unit.INSTANCE;
    }
}
