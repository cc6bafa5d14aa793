/*
 * Tip condition that records a shown tip on AppContext each time it is evaluated.
 */
package app.playlist;

import app.playback.AppContext;
import app.playlist.TipSelector.TipContext;

public final class DismissTipAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final DismissTipAction INSTANCE = new DismissTipAction();

	public DismissTipAction() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;

		AppContext context = AppContext.getContext();
		context.markTipShown();

		// Always false, so its tip is never chosen despite the mark.
		return Boolean.valueOf( false );
	}
}
