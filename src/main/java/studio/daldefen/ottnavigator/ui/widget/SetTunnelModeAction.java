package studio.daldefen.ottnavigator.ui.widget;

import a4.d_2;

import app.catalog.ChannelMeta;

import app.mediasource.ExoPlayerEngine;

import app.provider.PlaybackEngine;

public final class SetTunnelModeAction extends ab.i_2 implements za.l_2 {
	public final PlaybackEngine state;
	@Override
	public Object invoke(Object obj) {
		ChannelMeta meta = (ChannelMeta)obj;
		// A true preference gives -1; false or null gives 1.
		int mode = d_2.b(((ExoPlayerEngine)this.state).prefersValue, Boolean.TRUE) ? -1 : 1;
		Number number = mode;
		// a zero mode is stored as null
		meta.setExtra("tun", (number.intValue() == 0 ? 0 : 1) == 0 ? null : number);
		return oa.j_2.a;
	}
	/**
	 * The state must be an ExoPlayerEngine, or invoke fails on the cast.
	 */
	public SetTunnelModeAction(PlaybackEngine playbackEngine) {
		super(1);
		this.state = playbackEngine;
	}
}
