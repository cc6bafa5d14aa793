/*
 * Fills an account record from one JSON object, one property per call: it is handed each property
 * name in turn and must consume exactly that name's value from the shared reader, either storing
 * it on the account or skipping it, so the reader is left on the next name. Flag values arrive as
 * strings and become true only for "1".
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoReader extends Lambda implements Function1 {
    /**
     * The record being filled; fields whose names never appear keep their prior values, such as a
     * maxConnections of 1.
     */
    public final XtreamVodClient.AccountInfo account;
    public final JsonReader reader;

    /**
     * The third argument is not kept.
     */
    public AccountInfoReader(XtreamVodClient.AccountInfo account, JsonReader reader, String extra) {
        super(1);
        this.account = account;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            // Every branch reads or skips exactly one value; leaving a value unread would make the
            // reader's next name lookup fail.
            switch (str) {
                case "exp_date":
                    this.account.expDate = this.reader.nextString();
                    break;
                case "allowed_output_formats":
                    // Each array element is read as a string by a per-element reader that shares
                    // this JsonReader.
                    this.account.allowedOutputFormats = JsonStreams.readArray(this.reader, new NextStringReader(this.reader));
                    break;
                case "active_cons":
                    this.reader.skipValue();
                    break;
                case "status":
                    this.account.status = this.reader.nextString();
                    break;
                case "max_connections":
                    this.account.maxConnections = this.reader.nextInt();
                    break;
                case "username":
                    // Username and password values are read and dropped only to move past them.
                    this.reader.nextString();
                    break;
                case "auth":
                    // Any value other than the exact string "1", such as "0" or "true", sets auth
                    // to false.
                    this.account.auth = Intrinsics.areEqual(this.reader.nextString(), "1");
                    break;
                case "is_trial":
                    this.account.isTrial = Intrinsics.areEqual(this.reader.nextString(), "1");
                    break;
                case "message":
                    this.account.message = this.reader.nextString();
                    break;
                case "password":
                    this.reader.nextString();
                    break;
                case "created_at":
                    this.reader.skipValue();
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Checked exceptions from the reader, such as IOException, pass through the unchecked
            // Function1 signature unwrapped.
            throw sneakyThrow(error);
        }
    }

    /**
     * Casting to the type parameter lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write it as a throw expression.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
