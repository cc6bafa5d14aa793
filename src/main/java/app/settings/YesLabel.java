/*
 * Returns the yes string resource with a decoded suffix appended, joined by Kotlin's
 * Intrinsics.stringPlus, which writes the text null for a null first part; both parts are fetched
 * again on every call.
 */
package app.settings;

import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class YesLabel extends Lambda implements Function0 {
    public static final YesLabel INSTANCE = new YesLabel();

    public YesLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.INSTANCE;
        return kotlin.jvm.internal.Intrinsics.stringPlus(ResourceText.getString2(R.string.yes, -61016648432028L), StringDecoder.decode(-61171267254684L));
    }
}
