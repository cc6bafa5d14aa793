/*
 * Called with a member name while the reader sits on that member's value; kept programmes are
 * appended to the shared items list, so one list can collect the results of several calls.
 */
package app.sync2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;

import app.channel.Channel;
import app.epg2.EpgProgram;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a portal's guide reply for one channel: the programmes stand in the reply's array (its js
 * member), each object read by JsonFieldHandler with the time offset; every other member is
 * skipped. Programmes without a title or a valid time range are left out.
 */
public final class EpgResponseHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader reader;
    public final Channel channel;
    public final int offsetSeconds;
    public final ArrayList<EpgProgram> items;

    public EpgResponseHandler(JsonReader reader, Channel channel, int offsetSeconds, ArrayList<EpgProgram> items) {
        super(1);
        this.reader = reader;
        this.channel = channel;
        this.offsetSeconds = offsetSeconds;
        this.items = items;
    }

    @Override
    public Unit invoke(String name) {
        try {
            // Any value that is not an array is skipped whole, which leaves the reader on the next
            // member.
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                reader.skipValue();
                return Unit.INSTANCE;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                // Array elements that are not objects are skipped without ending the loop.
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue();
                    continue;
                }
                // Both times start at 0, so an object whose fields set no start time fails the
                // filter below.
                EpgProgram program = new EpgProgram(0L, 0L, channel.key);
                reader.beginObject();
                JsonStreams.forEachName(reader, new JsonFieldHandler(program, reader, offsetSeconds, name));
                reader.endObject();
                // A programme that ends when it starts, such as start 100 and end 100, is dropped.
                if (program.title != null && program.startTime > 0 && program.endTime > program.startTime) {
                    items.add(program);
                }
            }
            reader.endArray();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // JsonReader throws the checked IOException; rethrow passes it on unwrapped through
            // invoke, which cannot declare it.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
