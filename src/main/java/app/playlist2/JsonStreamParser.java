/*
 * Wraps a character Reader holding one JSON object and walks its top-level names with
 * UserInfoReader, which writes their values into the AccountInfo given at construction. The
 * JsonReader is closed whether parsing succeeds or fails. Any failure, checked or not, reaches the
 * caller.
 */
package app.playlist2;

import android.util.JsonReader;

import java.io.Reader;

import app.settings2.JsonStreams;

public final class JsonStreamParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final XtreamVodClient.AccountInfo accountInfo;

    public JsonStreamParser(XtreamVodClient.AccountInfo accountInfo) {
        super(1);
        this.accountInfo = accountInfo;
    }

    @Override // za.l_2
    public Object invoke(Object obj) {
        try {
            JsonReader jsonReader = new JsonReader((Reader) obj);
            XtreamVodClient.AccountInfo accountInfo = this.accountInfo;
            try {
                // Lenient mode lets the reader accept input that strict JSON parsing would reject.
                jsonReader.setLenient(true);
                UserInfoReader userInfoReader = new UserInfoReader(jsonReader, accountInfo);
                jsonReader.beginObject();
                JsonStreams.forEachName(jsonReader, userInfoReader);
                jsonReader.endObject();
            } catch (Throwable th) {
                // closeFinally closes the reader while keeping th as the primary failure, and th
                // is then rethrown.
                kotlin.io.CloseableKt.closeFinally(jsonReader, th);
                throw th;
            }
            // On normal completion the reader is closed with no pending error.
            kotlin.io.CloseableKt.closeFinally(jsonReader, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
