/*
 * Dispatches the top-level members of an account response into one AccountInfo. A user_info member
 * is parsed field by field with AccountInfoReader, a server_info member with ServerInfoReader, and
 * any other member is skipped. Both nested readers share this JsonReader and AccountInfo, so each
 * must consume exactly its own object before control returns here.
 */
package app.playlist2;

import android.util.JsonReader;

import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoReader extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader $reader;
    /**
     * Filled by both nested readers; the caller reads it after the walk.
     */
    public final XtreamVodClient.AccountInfo $config;

    public UserInfoReader(JsonReader jsonReader, XtreamVodClient.AccountInfo accountInfo) {
        super(1);
        this.$reader = jsonReader;
        this.$config = accountInfo;
    }

    @Override
    public Unit invoke(String str) {
        try {
            if (Intrinsics.areEqual(str, "user_info")) {
                JsonReader reader = this.$reader;
                AccountInfoReader accountInfoReader = new AccountInfoReader(this.$config, reader, str);
                // beginObject and endObject bracket the nested walk; endObject throws unless every
                // member of the object has been consumed.
                reader.beginObject();
                JsonStreams.forEachName(reader, accountInfoReader);
                reader.endObject();
            } else if (Intrinsics.areEqual(str, "server_info")) {
                JsonReader reader = this.$reader;
                ServerInfoReader serverInfoReader = new ServerInfoReader(this.$config, reader, str);
                reader.beginObject();
                JsonStreams.forEachName(reader, serverInfoReader);
                reader.endObject();
            } else {
                // Skipping keeps the stream aligned for the next top-level name.
                this.$reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked reader exceptions pass through the Function1 signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
