/*
 * Reads one season object from a seasons array and returns the filled VodParser.Season.
 * SeasonFieldReader2 handles the keys; afterwards the counter, which ShowFieldReader creates once
 * per seasons array, is advanced and used as the number when none was given.
 */
package app.media.parse;

import android.util.JsonReader;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function0;

public final class SeasonReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final IntRef counter;
    public final VodParser parser;

    public SeasonReader(JsonReader jsonReader, IntRef counter, VodParser vodParser) {
        super(0);
        this.reader = jsonReader;
        this.counter = counter;
        this.parser = vodParser;
    }

    @Override
    public Object invoke() {
        try {
            VodParser.Season season = new VodParser.Season();
            this.reader.beginObject();
            JsonStreams.forEachName(this.reader, new SeasonFieldReader2(season, this.reader, this.parser));
            this.reader.endObject();
            // The counter advances for every season, numbered or not, so the fallback is the
            // 1-based position: for [{season: 5}, {}, {}] it reads 1, 2, 3 and the last two become
            // 2 and 3. An explicit season 0 is treated as missing.
            int iIncrementAndGet = ++this.counter.element;
            // Seasons without an explicit number are numbered by position.
            if (season.season == 0) {
                season.season = iIncrementAndGet;
            }
            return season;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
