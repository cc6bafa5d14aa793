/*
 * Handles one channel key of an EPG JSON object. It looks up the Channel for that key, reads the
 * key's array value into a list of programs through EpgProgramBuilder, and passes the list to the
 * callback.
 */
package app.playlist2;

import android.util.JsonReader;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.epg.EpgLoader;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChannelProgramLoader extends Lambda implements Function1 {

    public final Map<String, Channel> channels;
    public final JsonReader reader;
    public final EpgLoader.EpgCallback listener;
    public final String playlistName;

    public ChannelProgramLoader(Map<String, Channel> map, JsonReader jsonReader, EpgLoader.EpgCallback epgCallback, String str) {
        super(1);
        this.channels = map;
        this.reader = jsonReader;
        this.listener = epgCallback;
        this.playlistName = str;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Channel channel = this.channels.get(str);
        JsonReader reader = this.reader;
        // The array is read even when no channel matches the key, which keeps the reader aligned.
        // In that case EpgProgramBuilder receives a null channel.
        List programs = CollectionsKt.toList(JsonStreams.readArray(reader, new EpgProgramBuilder(channel, reader, str, this.playlistName)));
        // The callback fires only for a known channel that has at least one program.
        if (channel != null && !programs.isEmpty()) {
            this.listener.onLoaded(channel, programs);
        }
        return Unit.INSTANCE;
    }
}
