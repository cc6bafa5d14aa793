package studio.daldefen.ottnavigator.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import app.catalog.ChannelMeta;

import app.mediasource.ExoPlayerEngine;

import app.provider.PlaybackEngine;

public final class SetTunnelModeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final PlaybackEngine engine;
	@Override
	public Object invoke(Object obj) {
		ChannelMeta meta = (ChannelMeta)obj;
		// A true preference gives -1; false or null gives 1.
		int mode = Intrinsics.areEqual(((ExoPlayerEngine)this.engine).prefersValue, Boolean.TRUE) ? -1 : 1;
		Number number = mode;
		// a zero mode is stored as null
		meta.setExtra("tun", (number.intValue() == 0 ? 0 : 1) == 0 ? null : number);
		return kotlin.Unit.INSTANCE;
	}
	/**
	 * The engine must be an ExoPlayerEngine, or invoke fails on the cast.
	 */
	public SetTunnelModeAction(PlaybackEngine playbackEngine) {
		super(1);
		this.engine = playbackEngine;
	}
}
