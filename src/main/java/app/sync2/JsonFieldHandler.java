/*
 * Handles one field name while a program object is streamed with a JsonReader. Start and end
 * values are shifted by baseTime seconds and stored in milliseconds, and the title is stored as
 * read. Any other value is skipped, so the reader is left at the next name. Names are compared
 * with the same lazily decoded keys that FeedSync.parseItems uses, and errors from the reader
 * reach the caller unchanged through rethrow.
 */
package app.sync2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import app.strings.StringDecoder;

public final class JsonFieldHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final EpgProgram item;
    public final JsonReader reader;
    public final int baseTime;

    @Override
    public Unit invoke(String key) {
        try {
            StringDecoder.decode(-162794488445340L);
            if (Intrinsics.areEqual(key, ((Lazy) FeedSync.startKey).getValue())) {
                // Example: a value of 100 with baseTime 3,600 gives (100 + 3,600) × 1,000 =
                // 3,700,000 ms.
                item.startTime = (reader.nextLong() + baseTime) * 1000L;
            } else if (Intrinsics.areEqual(key, ((Lazy) FeedSync.endKey).getValue())) {
                item.endTime = (reader.nextLong() + baseTime) * 1000L;
            } else if (Intrinsics.areEqual(key, ((Lazy) FeedSync.titleKey).getValue())) {
                String title = reader.nextString();
                StringDecoder.decode(-162811668314524L);
                item.title = title;
            } else {
                // Skipping is required; an unread value would make the caller's next name read
                // fail.
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JsonFieldHandler(EpgProgram item, JsonReader reader, int baseTime, String unused) {
        super(1);
        this.item = item;
        this.reader = reader;
        this.baseTime = baseTime;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
