/*
 * Zero-argument callback that opens the item sheet for an EPG program. It gives the sheet a
 * ShowDialogAction for the same activity and program, plus a PlayChannelCallback that plays on
 * that activity.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;

import app.epg2.EpgProgram;

import app.player2.ItemSheet;

public final class ShowOptionsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final Activity activity;
	public final EpgProgram item;

	public ShowOptionsAction(Activity activity, EpgProgram epgProgram) {
		super(0);
		this.activity = activity;
		this.item = epgProgram;
	}

	@Override
	public Object invoke() {
		ItemSheet.showSheet(this.activity, this.item, new ShowDialogAction(this.activity, this.item), new PlayChannelCallback(this.activity));
		return kotlin.Unit.INSTANCE;
	}
}
