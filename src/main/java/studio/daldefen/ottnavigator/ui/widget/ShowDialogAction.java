package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;

import app.epg2.EpgProgram;

/**
 * Deferred action that opens the channel list dialog for one program.
 */
public final class ShowDialogAction extends ab.i_2 implements za.a_2 {
	public final Activity activity;
	public final EpgProgram item;
	@Override
	public Object invoke() {
		ChannelListWidget.Companion.showDialog(this.activity, this.item);
		return oa.j_2.a;
	}
	public ShowDialogAction(Activity activity, EpgProgram epgProgram) {
		super(0);
		this.activity = activity;
		this.item = epgProgram;
	}
}
