/*
 * Kotlin no-argument function that checks a number parsed from two decoded strings against the
 * third captured id, and raises the AppHolder flag when they disagree.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.settings2.StringUtils;
import app.strings.StringDecoder;

public final class ChannelCheckAction extends Lambda implements Function0 {
    // The field to be captured by the lambda
    public final int[] ids;

    public ChannelCheckAction(int[] capturedVar) {
        super(0);
        ids = capturedVar;
    }

    @Override
    public Object invoke() {
        // Arrays shorter than three entries give key 0, which never sets the flag.
        int key = ids.length >= 3 ? ids[2] : 0;
        AppContext appContext = AppContext.COMPANION;
        AppContext.get();
        double count = StringUtils.parseDouble(StringDecoder.decode(-254367486163356L), StringDecoder.decode(-164332086737308L));
        // Example: key 9 and count 9 give sqrt(81) = 9, so no flag; key 2 and count 9 give
        // sqrt(18), truncated to 4, so the flag is set.
        if ((int) Math.sqrt(key * count) != (int) count && key != 0) {
            AppHolder.INSTANCE.setFlag(true);
        }
        return Unit.INSTANCE;
    }
}
