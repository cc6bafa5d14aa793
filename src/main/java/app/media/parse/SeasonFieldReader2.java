/*
 * Handles one key of a season object, writing into a VodParser.Season draft: "season" sets the
 * number, "episodes" reads a list of streams with ItemListReader, and "info" reads details through
 * the parser. Every other key is skipped, since each call must consume exactly one value to keep
 * the reader aligned for the next key.
 */
package app.media.parse;

import android.util.JsonReader;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeasonFieldReader2 extends Lambda implements Function1 {
    public final VodParser.Season seasonDraft;
    public final JsonReader reader;
    public final VodParser parser;

    public SeasonFieldReader2(VodParser.Season season, JsonReader jsonReader, VodParser vodParser) {
        super(1);
        this.seasonDraft = season;
        this.reader = jsonReader;
        this.parser = vodParser;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            int iHashCode = str.hashCode();
            // Dispatch is by hash code and then confirmed with equals, so a different key with the
            // same hash is skipped rather than misread.
            if (iHashCode != -906335517) {
                if (iHashCode != -632946216) {
                    if (iHashCode == 3237038 && str.equals("info")) {
                        this.seasonDraft.info = VodParser.readInfo(this.parser, this.reader);
                    } else {
                        this.reader.skipValue();
                    }
                } else if (str.equals("episodes")) {
                    // A new counter for each episodes array starts at zero, so nothing counted in
                    // one season carries into the next.
                    this.seasonDraft.streams = JsonStreams.readList(this.reader, new ItemListReader(this.reader, new IntRef(), this.parser));
                } else {
                    this.reader.skipValue();
                }
            } else if (str.equals("season")) {
                // A season without this key keeps the default 0, which SeasonReader replaces with
                // the season's position.
                this.seasonDraft.season = this.reader.nextInt();
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
