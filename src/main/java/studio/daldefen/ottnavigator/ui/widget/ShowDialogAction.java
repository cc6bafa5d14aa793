/*
 * Zero-argument callback that shows the ChannelListWidget companion's dialog for a captured EPG
 * program on a captured activity; ShowOptionsAction hands one of these to the item sheet.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;

import app.epg2.EpgProgram;

public final class ShowDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final Activity activity;
	public final EpgProgram item;
	@Override
	public Object invoke() {
		ChannelListWidget.Companion.showDialog(this.activity, this.item);
		return kotlin.Unit.INSTANCE;
	}
	public ShowDialogAction(Activity activity, EpgProgram epgProgram) {
		super(0);
		this.activity = activity;
		this.item = epgProgram;
	}
}
