/*
 * Lets the user pick channels of the captured category for restricting. The channels from
 * getPrograms go to AppUi.showProviderSelector with SetWatchedPredicate.INSTANCE as the handler
 * and the restrict-access label as title.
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

public final class ForbidAccessPrompt extends Lambda implements Function0 {
    public final Category capturedCategory;
    public final Activity capturedActivity;

    public ForbidAccessPrompt(Category category, Activity activity) {
        super(0);
        this.capturedCategory = category;
        this.capturedActivity = activity;
    }

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, capturedCategory, false, false, false, false, 30);
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.ch_man_restrict_access, -185407491258780L);
        // No completion callback is passed and no onChanged is captured, so this selector has
        // nothing to report back to the menu's caller.
        AppUi.showProviderSelector(AppUi.INSTANCE, capturedActivity, channels, SetWatchedPredicate.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
