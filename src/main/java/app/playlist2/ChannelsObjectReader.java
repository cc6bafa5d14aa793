/*
 * Handles one top-level name of the account info reply. For the matching key, it opens the nested
 * object and passes each of its names to PropertyParser, together with the provider and the string
 * passed as channelId; StreamProvider passes its settings token here. Any other value is skipped.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelsObjectReader extends Lambda implements Function1 {
    public final String channelId;
    public final JsonReader reader;
    public final StreamProvider provider;

    public ChannelsObjectReader(JsonReader jsonReader, StreamProvider streamProvider, String channelId) {
        super(1);
        this.reader = jsonReader;
        this.provider = streamProvider;
        this.channelId = channelId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            if (KeyMatcher.matchesKey(-119952189667740L, -119969369536924L, name)) {
                JsonStreams jsonStreams = JsonStreams.instance;
                JsonReader jsonReader = this.reader;
                PropertyParser propertyParser = new PropertyParser(this.provider, jsonReader, this.channelId);
                // beginObject and endObject bracket the nested loop, leaving the reader just past
                // the object so the outer name loop can continue.
                jsonReader.beginObject();
                JsonStreams.forEachName(jsonReader, propertyParser);
                jsonReader.endObject();
            } else {
                // Skipping keeps the reader aligned when the reply contains names this reader does
                // not handle.
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Passes checked reader exceptions through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
