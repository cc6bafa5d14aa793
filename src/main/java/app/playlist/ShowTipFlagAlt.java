/*
 * Tip condition with the same logic, returning the TipContext showTips flag; TipListProvider pairs
 * it with the click-icon hint.
 */
package app.playlist;

import app.playlist.TipSelector.TipContext;

public final class ShowTipFlagAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final ShowTipFlagAlt INSTANCE = new ShowTipFlagAlt();

	public ShowTipFlagAlt() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		return Boolean.valueOf( it.showTips );
	}
}
