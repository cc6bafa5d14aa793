/*
 * Supplies, through one shared instance, the decoded key FeedSync.linkKey resolves; parseItems
 * stores a non-blank value under it as the program's group.
 */
package app.sync2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class LinkKeyProvider extends Lambda<String> implements Function0<String> {
    public static final LinkKeyProvider instance = new LinkKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161892545313180L);
    }

    public LinkKeyProvider() {
        super(0);
    }
}
