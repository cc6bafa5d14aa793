/*
 * Produces the click-icon hint text for a tip, ignoring the passed TipContext and loading the
 * string resource through AppContext's context.
 */
package app.playlist;

import app.playback.AppContext;
import app.playlist.TipSelector.TipContext;
import wl.ztv.R;

public final class ClickIconHint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final ClickIconHint INSTANCE = new ClickIconHint();

	public ClickIconHint() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		String string = AppContext.getContext().getString( R.string.hint_click_icon );
		return string;
	}
}
