/*
 * Supplies the auto turn-off hint text for a tip: invoke ignores the TipContext and reads the
 * string resource through the application context from AppContext.
 */
package app.playlist;

import app.playback.AppContext;
import app.playlist.TipSelector.TipContext;
import wl.ztv.R;

public final class AutoTurnOffHint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final AutoTurnOffHint INSTANCE = new AutoTurnOffHint();

	public AutoTurnOffHint() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		String string = AppContext.getContext().getString( R.string.hint_auto_turn_off );
		return string;
	}
}
