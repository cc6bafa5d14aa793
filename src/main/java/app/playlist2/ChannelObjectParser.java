/*
 * Parses one channel object from the array into a new Channel, using ChannelFieldReader2 for each
 * field. It then appends the channel to the shared list unless a filter rejects it. beginObject
 * and endObject bracket the field loop, so the reader ends just past the object. A channel that is
 * added gets a 1-based order equal to its position in the list at that moment.
 */
package app.playlist2;

import android.util.JsonReader;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.settings.Settings;
import app.settings2.JsonStreams;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChannelObjectParser extends Lambda implements Function0 {

    public final HashMap<String, Category> categories;
    public final ArrayList<Channel> channels;
    public final JsonReader reader;

    public final StreamProvider state;

    public ChannelObjectParser(JsonReader jsonReader, ArrayList<Channel> arrayList, StreamProvider streamProvider, HashMap<String, Category> hashMap) {
        super(0);
        this.reader = jsonReader;
        this.channels = arrayList;
        this.state = streamProvider;
        this.categories = hashMap;
    }

    @Override
    public Object invoke() {
        try {
            Channel channel = new Channel();
            // Starts false, and only ChannelFieldReader2's flag branches change it.
            BooleanRef boolHolder = new BooleanRef();
            JsonReader reader = this.reader;
            ChannelFieldReader2 fieldReader = new ChannelFieldReader2(reader, boolHolder, this.state, channel, this.categories);
            reader.beginObject();
            JsonStreams.forEachName(reader, fieldReader);
            reader.endObject();
            // A channel is dropped only when its flag is true and the FILTER_FLAGGED setting is
            // enabled. An object with no flag field leaves the holder false, so the channel passes
            // this check.
            if (!boolHolder.element || !Settings.isEnabled(Settings.FILTER_FLAGGED, false, 1, null)) {
                // Computed before the add, so the first kept channel gets 1. Dropped channels use
                // up no order number.
                channel.order = this.channels.size() + 1;
                Category category = channel.category;
                // A channel whose category alias equals one particular constant is kept only when
                // its number matches one of fourteen listed values. A channel with any other alias
                // goes to the else branch and is kept unconditionally.
                if (Intrinsics.areEqual(category != null ? category.alias : null, StringDecoder.decode(-120570664958364L))) {
                    if (Intrinsics.areEqual(channel.number, StringDecoder.decode(-120600729729436L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120647974369692L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120678039140764L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120720988813724L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120763938486684L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120832657963420L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120867017701788L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120914262342044L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-120970096916892L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-121017341557148L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-121068881164700L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-121129010706844L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-121171960379804L)) || Intrinsics.areEqual(channel.number, StringDecoder.decode(-121206320118172L))) {
                        this.channels.add(channel);
                    }
                } else {
                    this.channels.add(channel);
                }
            }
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
