/*
 * Tip condition that passes the caller's showTips flag through, so its tip is eligible only when
 * getHintText got showTips true.
 */
package app.playlist;

import app.playlist.TipSelector.TipContext;

public final class ShowTipFlag extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final ShowTipFlag INSTANCE = new ShowTipFlag();

	public ShowTipFlag() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		return Boolean.valueOf( it.showTips );
	}
}
