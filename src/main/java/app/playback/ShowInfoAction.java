/*
 * An action that builds a ProviderSettings on the held activity from its own decoded string, with
 * true as the third argument. The object is discarded, so only its constructor acts.
 */
package app.playback;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;

public final class ShowInfoAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override // app.functions.Function0
    public Object invoke() {
        new ProviderSettings<>(this.activity, StringDecoder.decode(-256188552296860L), true, null, null, null, null, true, null, null, false, 1912);
        return Unit.INSTANCE;
    }

    public ShowInfoAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
