/*
 * Supplies, through one shared instance, the decoded key FeedSync.textKey resolves; parseItems
 * stores a non-blank value under it as a one-element actors list.
 */
package app.sync2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class TextKeyProvider extends Lambda<String> implements Function0<String> {
    public static final TextKeyProvider instance = new TextKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161828120803740L);
    }

    public TextKeyProvider() {
        super(0);
    }
}
