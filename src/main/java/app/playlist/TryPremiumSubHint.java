/*
 * Supplies the free premium-subscription trial hint text for a tip, ignoring the TipContext and
 * reading the string resource through AppContext's context.
 */
package app.playlist;

import app.playback.AppContext;
import app.playlist.TipSelector.TipContext;
import wl.ztv.R;

public final class TryPremiumSubHint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final TryPremiumSubHint INSTANCE = new TryPremiumSubHint();

	public TryPremiumSubHint() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		String string = AppContext.getContext().getString( R.string.hint_try_premium_sub_free );
		return string;
	}
}
