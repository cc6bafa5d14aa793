/*
 * Lets the user pick channels of the captured category for hiding. The channels from getPrograms
 * go to AppUi.showProviderSelector with ChannelRemover.INSTANCE as the handler, the hide label as
 * title, and onDone wrapped in CallbackInvoker.
 */
package app.actions;

import android.app.Activity;

import java.util.List;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.AppState;
import app.playback.ResourceText;
import app.settings2.AppUi;
import wl.ztv.R;

public final class HideChannelsAction extends Lambda implements Function0 {
    public final Category capturedCategory;
    public final Activity capturedActivity;
    public final Function0<Unit> capturedOnDone;

    public HideChannelsAction(Category category, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.capturedCategory = category;
        this.capturedActivity = activity;
        this.capturedOnDone = onDone;
    }

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, capturedCategory, false, false, false, false, 30);
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.channel_more_hide_desc, -184763246164380L);
        // Of the selectors opened from the multiple-channels menu, only this one passes a
        // completion callback; the restrict and child-lock selectors pass null in that place.
        AppUi.showProviderSelector(AppUi.INSTANCE, capturedActivity, channels, ChannelRemover.INSTANCE, title, new CallbackInvoker(capturedOnDone), null, 32);
        return Unit.INSTANCE;
    }
}
