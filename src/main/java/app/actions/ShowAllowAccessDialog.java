/*
 * Opens a provider selector titled with the allow-access text, listing the programs of one
 * category. ResetChannelAction is passed as the selection handler, so the entries are handled as
 * channels. The list is read from the source service each time the action runs, not when it is
 * created.
 */
package app.actions;

import android.app.Activity;

import java.util.List;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.context.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings2.AppUi;
import wl.ztv.R;

public final class ShowAllowAccessDialog extends Lambda implements Function0 {

    public final Category category;

    public final Activity activity;

    public ShowAllowAccessDialog(Category category, Activity activity) {
        super(0);
        this.category = category;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        List programs = ChannelManager.getPrograms(PlaybackManager.sourceService, this.category, false, false, false, false, 30);
        AppContext context = AppContext.INSTANCE;
        String title = StringResources.getString(R.string.ch_man_allow_access, -185579289950620L);
        AppUi.showProviderSelector(AppUi.INSTANCE, this.activity, programs, ResetChannelAction.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
