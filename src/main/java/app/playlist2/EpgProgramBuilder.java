/*
 * Builds one EPG program from the JSON object at the reader's current position. It seeds the
 * program's channel id from the channel key, lets EpgProgramReader fill the remaining fields name
 * by name, and then returns the program, or null when its times or title are unusable. As a
 * Function0 it takes no argument, so the reader must already sit just before an object.
 */
package app.playlist2;

import android.util.JsonReader;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.settings2.JsonStreams;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class EpgProgramBuilder extends Lambda implements Function0 {
    public final Channel channel;
    public final String channelId;
    public final String epgId;
    public final JsonReader reader;

    public EpgProgramBuilder(Channel channel, JsonReader jsonReader, String channelId, String epgId) {
        super(0);
        this.channel = channel;
        this.reader = jsonReader;
        this.channelId = channelId;
        this.epgId = epgId;
    }

    @Override
    public final Object invoke() {
        try {
            EpgProgram epgProgram = new EpgProgram();
            Channel channel = this.channel;
            // Falls back to an empty string when either the channel or its key is null, so
            // channelId is never null.
            String channelKey = "";
            if (channel != null) {
                String key = channel.key;
                if (key != null) {
                    channelKey = key;
                }
            }
            epgProgram.channelId = channelKey;
            JsonStreams jsonStreams = JsonStreams.instance;
            JsonReader jsonReader = this.reader;
            EpgProgramReader epgProgramReader = new EpgProgramReader(epgProgram, jsonReader, this.channelId, this.epgId);
            jsonReader.beginObject();
            JsonStreams.forEachName(jsonReader, epgProgramReader);
            jsonReader.endObject();
            // Example: start 5000 with end 5000 gives null, because end must be strictly after
            // start. A start of 0 also gives null. Start 5000, end 6000 and a non-blank title
            // returns the program.
            long start = epgProgram.startTime;
            // Only programs with a valid time range and a title are kept
            return (start <= 0 || epgProgram.endTime <= start || StringsKt.isBlank(epgProgram.title)) ? null : epgProgram;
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
