/*
 * Supplies, through one shared instance, the decoded key FeedSync.startKey resolves, which names a
 * program's start time in seconds for both parsers.
 */
package app.sync2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class StartKeyProvider extends Lambda<String> implements Function0<String> {
    public static final StartKeyProvider instance = new StartKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161978444659100L);
    }

    public StartKeyProvider() {
        super(0);
    }
}
