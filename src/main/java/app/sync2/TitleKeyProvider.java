/*
 * Supplies, through one shared instance, the decoded key FeedSync.titleKey resolves; entries
 * without a title under it are skipped by parseItems.
 */
package app.sync2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class TitleKeyProvider extends Lambda<String> implements Function0<String> {
    public static final TitleKeyProvider instance = new TitleKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161956969822620L);
    }

    public TitleKeyProvider() {
        super(0);
    }
}
