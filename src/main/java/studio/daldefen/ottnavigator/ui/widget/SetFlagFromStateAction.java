package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.ChannelMeta;

import app.mediasource.ExoPlayerEngine;

import app.provider.PlaybackEngine;

/**
 * Sets soundSoft to null when the engine prefers live, otherwise to true; the engine must be an
 * ExoPlayerEngine.
 */
public final class SetFlagFromStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final PlaybackEngine engine;
	@Override
	public Object invoke(Object obj) {
		((ChannelMeta)obj).soundSoft = ((ExoPlayerEngine)this.engine).prefersLive ? null : true;
		return kotlin.Unit.INSTANCE;
	}
	public SetFlagFromStateAction(PlaybackEngine playbackEngine) {
		super(1);
		this.engine = playbackEngine;
	}
}
