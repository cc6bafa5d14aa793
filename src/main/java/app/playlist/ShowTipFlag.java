package app.playlist;

import app.playlist.TipSelector.TipContext;

/**
 * Tip condition that passes exactly when the caller asked for tips to be shown.
 */
public final class ShowTipFlag extends ab.i_2 implements za.l_2 {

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
