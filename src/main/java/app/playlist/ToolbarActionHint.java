/*
 * Tip condition that makes its tip eligible only on a phone, as reported by AppUi.isPhoneDevice;
 * the TipContext argument is ignored.
 */
package app.playlist;

import app.playlist.TipSelector.TipContext;
import app.settings2.AppUi;

public final class ToolbarActionHint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final ToolbarActionHint INSTANCE = new ToolbarActionHint();

	public ToolbarActionHint() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		boolean isPhone = AppUi.INSTANCE.isPhoneDevice();
		return Boolean.valueOf( isPhone );
	}
}
