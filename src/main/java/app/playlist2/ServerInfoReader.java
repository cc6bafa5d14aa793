/*
 * Fills the server fields of an XtreamVodClient.AccountInfo, one JSON member per invoke call,
 * keyed by the member name it receives. Five known names read a string into the matching field.
 * Any other name has its value skipped so the reader stays aligned on the next member.
 * UserInfoReader drives it through JsonStreams.forEachName for the server_info object.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServerInfoReader extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * Shared and mutated in place; a field is overwritten each time its member appears.
     */
    public final XtreamVodClient.AccountInfo $config;
    public final JsonReader $reader;

    public ServerInfoReader(XtreamVodClient.AccountInfo config, JsonReader reader, String name) {
        super(1);
        this.$config = config;
        this.$reader = reader;
    }

    @Override
    public Unit invoke(String name) {
        try {
            switch (name) {
                case "timezone":
                    this.$config.timezone = this.$reader.nextString();
                    break;
                case "server_protocol":
                    this.$config.serverProtocol = this.$reader.nextString();
                    break;
                case "url":
                    this.$config.serverUrl = this.$reader.nextString();
                    break;
                case "port":
                    // nextString also accepts a numeric token and returns its text, so a port sent
                    // as a JSON number is still stored as a string.
                    this.$config.port = this.$reader.nextString();
                    break;
                case "https_port":
                    this.$config.httpsPort = this.$reader.nextString();
                    break;
                default:
                    // Consumes the whole value, nested or not, so the next name is read correctly.
                    this.$reader.skipValue();
                    break;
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
