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
