/*
 * Supplies the video codecs hint text for a tip; invoke ignores the TipContext and loads the
 * string resource through the context from AppContext.
 */
package app.playlist;

import app.playback.AppContext;
import app.playlist.TipSelector.TipContext;
import wl.ztv.R;

public final class VideoCodecsHint extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final VideoCodecsHint INSTANCE = new VideoCodecsHint();

	public VideoCodecsHint() {
		super( 1 );
	}

	@Override
	public final Object invoke(Object obj) {
		TipContext it = (TipContext)obj;
		String string = AppContext.getContext().getString( R.string.hint_video_codecs );
		return string;
	}
}
