package app.media.parse;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.Reader;

import app.collections.LambdaBase;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.settings2.JsonStreams;
import core.Unit;
import functions.Function1;
import objects.ObjectUtils;

public final class VodListParser extends LambdaBase implements Function1 {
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
                        if (ObjectUtils.equals(reader.nextName(), "data")) {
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
