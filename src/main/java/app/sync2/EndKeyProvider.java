/*
 * Supplies, through one shared instance, the decoded key that FeedSync.endKey resolves lazily and
 * the parsers use to read a program's end time.
 */
package app.sync2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class EndKeyProvider extends Lambda<String> implements Function0<String> {
    public static final EndKeyProvider instance = new EndKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161763696294300L);
    }

    public EndKeyProvider() {
        super(0);
    }
}
