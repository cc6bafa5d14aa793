/*
 * Drains a Reader into a StringBuilder through a char buffer supplied by the caller, appending
 * chunk after chunk until the reader reports end of stream. The reader is not closed here.
 */
package app.playlist2;

import java.io.Reader;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class StreamCopier extends Lambda implements Function1 {
    public final char[] buffer;
    public final StringBuilder output;

    public StreamCopier(char[] buffer, StringBuilder builder) {
        super(1);
        this.buffer = buffer;
        this.output = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Reader reader = (Reader) obj;
            StringDecoder.decode(-137879383161244L);
            while (true) {
                // read may fill less than the whole buffer, so only the first read chars are
                // appended. It returns -1 at end of stream, which ends the loop.
                int read = reader.read(this.buffer);
                if (read < 0) {
                    return Unit.INSTANCE;
                }
                this.output.append(this.buffer, 0, read);
            }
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
