/*
 * Supplies, through one shared instance, the decoded key FeedSync.imageKey resolves; parseItems
 * stores a non-blank value under it as a one-element directors list.
 */
package app.sync2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class ImageKeyProvider extends Lambda<String> implements Function0<String> {
    public static final ImageKeyProvider instance = new ImageKeyProvider();

    @Override
    public String invoke() {
        return StringDecoder.decode(-161918315116956L);
    }

    public ImageKeyProvider() {
        super(0);
    }
}
