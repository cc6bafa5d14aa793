/*
 * Supplies, through one shared instance, the decoded key FeedSync.sourceKey resolves; parseItems
 * stores a non-blank value under it as one-element categories.
 */
package app.sync2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class SourceKeyProvider extends Lambda<String> implements Function0<String> {
    public static final SourceKeyProvider instance = new SourceKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161853890607516L);
    }

    public SourceKeyProvider() {
        super(0);
    }
}
