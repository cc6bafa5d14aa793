/*
 * Tip condition that accepts every TipContext by returning true; TipItem's mask constructor
 * installs its shared instance, so that tip is always eligible.
 */
package app.playlist;

import app.playlist.TipSelector.TipContext;

public final class AlwaysTrueCondition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final AlwaysTrueCondition INSTANCE = new AlwaysTrueCondition();

	public AlwaysTrueCondition() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		return Boolean.valueOf( true );
	}
}
