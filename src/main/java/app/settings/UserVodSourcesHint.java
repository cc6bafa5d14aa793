/*
 * The title function for the user VOD sources child; it formats the user_vod_sources resource with
 * the literal " (json, m3u, otv, xml)" via ResourceFormatter and ignores its argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class UserVodSourcesHint extends Lambda implements Function1 {
    public static final UserVodSourcesHint INSTANCE = new UserVodSourcesHint();

    public UserVodSourcesHint() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return ResourceFormatter.formatResource(R.string.user_vod_sources, " (json, m3u, otv, xml)");
    }
}
