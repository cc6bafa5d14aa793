/*
 * An action that builds a ProviderSettings on the held activity from a decoded string and true.
 * The other arguments match ShowLoginAction, and the instance is not kept after construction.
 */
package app.playback;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;

public final class ShowRefreshAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override // app.functions.Function0
    public Object invoke() {
        new ProviderSettings<>(this.activity, StringDecoder.decode(-259147784763804L), true, null, null, null, null, true, null, null, false, 1912);
        return Unit.INSTANCE;
    }

    public ShowRefreshAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
