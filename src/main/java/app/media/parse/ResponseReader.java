/*
 * Parses a whole response body into the target catalog: the Reader is wrapped in a lenient
 * JsonReader, and the top-level array is walked with an ItemReader that files each video object.
 * An Exception during parsing is reported to CrashReporter with the reader's description and then
 * dropped, so objects read before the failure stay in the catalog. The JsonReader, and through it
 * the given Reader, is closed on every path.
 */
package app.media.parse;

import android.util.JsonReader;

import java.io.Reader;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseReader extends Lambda implements Function1 {
    public final VodCatalog2 target;

    public ResponseReader(VodCatalog2 vodCatalog2) {
        super(1);
        this.target = vodCatalog2;
    }

    @Override
    public Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        JsonReader jsonReader = new JsonReader(reader);
        VodCatalog2 catalog = this.target;
        try {
            // Lenient mode accepts input that strict JSON rejects, such as unquoted names and
            // strings.
            jsonReader.setLenient(true);
            try {
                JsonStreams.skipArray(jsonReader, new ItemReader(jsonReader, catalog));
            } catch (Exception e) {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                crashReporter.reportCrash(e, jsonReader.toString());
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                // Only Throwables that are not Exceptions reach here; the reader is closed, with
                // the original Throwable passed along, before it is rethrown.
                Closeables.closeWith(jsonReader, t);
            }
        }
        Closeables.closeWith(jsonReader, null);
        return Unit.INSTANCE;
    }
}
