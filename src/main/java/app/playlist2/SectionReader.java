/*
 * Walks a two-level JSON structure. invoke is called for each top-level name and descends into the
 * object under one matching name. Inside it, it descends into the object under one matching inner
 * name and hands each of that object's names to JsonListCallback together with the callback.
 * Values under any other name, at either level, are skipped, so only that single path is read.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class SectionReader extends Lambda implements Function1 {
    public final JsonReader reader;
    /**
     * Receives what JsonListCallback collects, typed as a name with a list of string maps.
     */
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    
    
    
    
    public SectionReader(
        JsonReader reader,
        Function2<? super String, ? super List<? extends Map<String, String>>, Unit> callback
    ) {
        super(1);
        this.reader = reader;
        // The double cast drops the wildcard variance. Generics are erased, so nothing is checked
        // at run time.
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) callback;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Unit invoke(String name) {
        try {
            // The name is compared through KeyMatcher against a pair of constants rather than a
            // plain string.
            if (KeyMatcher.matchesKey(-138536513157532L, -138557987994012L, name)) {
                JsonReader section = reader;
                Function1 sectionEntries = new Function1() {
                            public final Unit invoke(String key) {
                                try {
                                    // Values under other inner keys are skipped whole.
                                    if (KeyMatcher.matchesKey(-138493563484572L, -138515038321052L, key)) {
                                        JsonStreams streams = JsonStreams.instance;
                                        JsonListCallback listCallback = new JsonListCallback(reader, callback);
                                        // beginObject and endObject bracket the inner loop. A
                                        // value under this name that is not an object makes
                                        // beginObject throw.
                                        reader.beginObject();
                                        JsonStreams.forEachName(reader, listCallback);
                                        reader.endObject();
                                    } else reader.skipValue();
                                    return Unit.INSTANCE;
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }

                            @Override
                            public Object invoke(Object object) {
                                return invoke((String) object);
                            }
                        };
                section.beginObject();
                JsonStreams.forEachName(section, sectionEntries);
                section.endObject();
                    } else reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object invoke(Object object) {
        // Erased Function1 entry point. A non-String argument fails with ClassCastException.
        return invoke((String) object);
    }
}
