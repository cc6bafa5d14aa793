/*
 * Supplies the favourites sorting hint text for a tip; invoke ignores its TipContext argument and
 * fetches the string resource through AppContext's context.
 */
package app.playlist;

import app.playback.AppContext;
import app.playlist.TipSelector.TipContext;
import wl.ztv.R;

public final class FavSortingHint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final FavSortingHint INSTANCE = new FavSortingHint();

	public FavSortingHint() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		String string = AppContext.getContext().getString( R.string.hint_fav_sorting );
		return string;
	}
}
