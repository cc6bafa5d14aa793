/*
 * Resolves the cfg_ch_remove_dups resource string through ResourceText.getString2. It is the
 * second argument of the REMOVE_DUPLICATE_CHANNELS entry, which takes AppliesToFinalListText as
 * its fourth.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class RemoveDuplicatesText extends Lambda implements Function1 {
    public static final RemoveDuplicatesText INSTANCE = new RemoveDuplicatesText();

    public RemoveDuplicatesText() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The state is only cast; a wrong argument type throws ClassCastException.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-21601733556636L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.cfg_ch_remove_dups, -21618913425820L);
    }
}
