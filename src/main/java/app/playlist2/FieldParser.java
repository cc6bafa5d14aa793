/*
 * Handles one member name of a JSON object streamed by a JsonReader. It stores selected string
 * values into a MovieCatalog.Candidate and skips every other value. ItemListReader2 passes it to
 * JsonStreams.forEachName, so it runs once per name between beginObject and endObject. Each call
 * must consume exactly one value, or the reader falls out of step with the names.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldParser extends Lambda<Unit> implements Function1<String, Unit> {
    public final MovieCatalog.Candidate entry;
    public final JsonReader reader;

    public FieldParser(MovieCatalog.Candidate entry, JsonReader reader, String key) {
        super(1);
        this.entry = entry;
        this.reader = reader;
    }

    @Override
    public Unit invoke(String name) {
        try {
            StringDecoder.decode(-159461593823644L);
            Object obj = name;
            // The hashCode switch only narrows the choice, and equals confirms it. A name whose
            // hash matches a case but whose text differs still reaches skipValue, so a hash
            // collision never sets a field.
            switch (name.hashCode()) {
                case 3355:
                    if (obj.equals(StringDecoder.decode(-159543198202268L))) {
                        MovieCatalog.Candidate candidate = this.entry;
                        // nextString returns a numeric value in its string form. Any other token
                        // type makes it throw, and that failure ends the caller's forEachName
                        // loop.
                        String v3 = this.reader.nextString();
                        StringDecoder.decode(-159590442842524L);
                        StringDecoder.decode(-157949765335452L);
                        candidate.key = v3;
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                // This name is recognized, but its value is only skipped, so it leaves the
                // candidate unchanged just as an unknown name would.
                case 94851343:
                    if (obj.equals(StringDecoder.decode(-159517428398492L))) {
                        this.reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                case 1721951965:
                    if (obj.equals(StringDecoder.decode(-159556083104156L))) {
                        MovieCatalog.Candidate candidate2 = this.entry;
                        String v2 = this.reader.nextString();
                        StringDecoder.decode(-159719291861404L);
                        StringDecoder.decode(-157984125073820L);
                        candidate2.titleOriginal = v2;
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                case 1721952375:
                    if (obj.equals(StringDecoder.decode(-159483068660124L))) {
                        MovieCatalog.Candidate candidate3 = this.entry;
                        String v = this.reader.nextString();
                        StringDecoder.decode(-159654867351964L);
                        StringDecoder.decode(-158018484812188L);
                        candidate3.titleLocal = v;
                        return Unit.INSTANCE;
                    }
                    this.reader.skipValue();
                    return Unit.INSTANCE;
                default:
                    this.reader.skipValue();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // A failure here propagates out of the name loop. The candidate that ItemListReader2
            // has already added to its list keeps whatever fields were set before the failure.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JsonReader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
