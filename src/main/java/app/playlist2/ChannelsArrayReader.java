/*
 * Top-level field handler for the channel list. When KeyMatcher accepts the field name, each
 * element of the array value is handed to a ChannelObjectParser. Any other field's value is
 * skipped. The shared channel list, StreamProvider and category map are passed straight through,
 * so every channel read from the array lands in the same list and shares the same category lookup
 * and archive state.
 */
package app.playlist2;

import android.util.JsonReader;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChannelsArrayReader extends Lambda implements Function1 {

    public final HashMap<String, Category> categories;
    public final ArrayList<Channel> channels;
    public final JsonReader reader;

    public final StreamProvider state;

    public ChannelsArrayReader(JsonReader jsonReader, ArrayList<Channel> arrayList, StreamProvider streamProvider, HashMap<String, Category> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.channels = arrayList;
        this.state = streamProvider;
        this.categories = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            if (KeyMatcher.matches(-121244974823836L, -121262154693020L, (String) obj)) {
                JsonReader reader = this.reader;
                // Each element is parsed by ChannelObjectParser, which consumes one whole object
                // per call.
                JsonStreams.skipArray(reader, new ChannelObjectParser(reader, this.channels, this.state, this.categories));
                return Unit.INSTANCE;
            }
            // Non-matching fields are skipped so the reader stays positioned on the next name.
            this.reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
