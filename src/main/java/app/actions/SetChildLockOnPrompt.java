/*
 * Lets the user pick channels of the captured category for the child-lock-on action. The channels
 * from getPrograms go to AppUi.showProviderSelector with ClearFlagAction.INSTANCE as handler and
 * the child-on label as title, with no completion callback.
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

public final class SetChildLockOnPrompt extends Lambda implements Function0 {
    public final Category capturedCategory;
    public final Activity capturedActivity;


    public SetChildLockOnPrompt(Category category, Activity activity) {
        super(0);
        this.capturedCategory = category;
        this.capturedActivity = activity;
    }

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, capturedCategory, false, false, false, false, 30);
        AppState appState = AppState.INSTANCE;
        String title = ResourceText.get(R.string.ch_manage_child_on, -185948657138076L);
        // Same call shape as the restrict and child-off selectors; only the handler and the title
        // differ.
        AppUi.showProviderSelector(AppUi.INSTANCE, capturedActivity, channels, ClearFlagAction.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
