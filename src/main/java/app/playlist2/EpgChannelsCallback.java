/*
 * Parses a channels reply from a character stream. It opens a lenient JsonReader and walks the
 * top-level object's names with ChannelsArrayReader, which fills the shared channel list and
 * category map and also receives the provider. The reader is closed on both the normal path and
 * the failure path. StreamProvider.loadChannels creates it with fresh collections and returns the
 * list after the fetch.
 */
package app.playlist2;

import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.lazy.Closeables;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class EpgChannelsCallback extends Lambda implements Function1 {
    /**
     * Owned by the caller and filled during invoke, so it holds the parsed channels once invoke
     * returns.
     */
    public final ArrayList<Channel> channels;
    /**
     * Category map shared with ChannelsArrayReader; it is created empty per load by
     * StreamProvider.
     */
    public final HashMap<String, Category> categories;
    public final StreamProvider provider;

    public EpgChannelsCallback(ArrayList<Channel> arrayList, StreamProvider streamProvider, HashMap<String, Category> hashMap) {
        super(1);
        this.channels = arrayList;
        this.provider = streamProvider;
        this.categories = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Reader reader = (Reader) obj;
            StringDecoder.decode(-121283629529500L);
            JsonReader jsonReader = new JsonReader(reader);
            ArrayList<Channel> arrayList = this.channels;
            StreamProvider streamProvider = this.provider;
            HashMap<String, Category> hashMap = this.categories;
            try {
                // Lenient mode lets the reader accept input that strict JSON rejects, such as
                // unquoted names or single-quoted strings.
                jsonReader.setLenient(true);
                JsonStreams jsonStreams = JsonStreams.instance;
                ChannelsArrayReader channelsArrayReader = new ChannelsArrayReader(jsonReader, arrayList, streamProvider, hashMap);
                jsonReader.beginObject();
                JsonStreams.forEachName(jsonReader, channelsArrayReader);
                jsonReader.endObject();
            } catch (Throwable th) {
                // Closing with the throwable attached and then rethrowing keeps the parse failure
                // as the exception the caller sees.
                try {
                    throw th;
                } finally {
                    Closeables.close(jsonReader, th);
                }
            }
            Closeables.close(jsonReader, null);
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
