/*
 * Applies one number to every channel of a category, then shows a delayed notice and returns to
 * the category menu. Channels come from the source service's getPrograms. Each channel's EPG state
 * is subscribed with a SetNumberAction that carries the stored position. The menu is rebuilt with
 * the same activity and callbacks this action was given.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.playback.MessageDelayHelper;
import app.settings2.AppUi;
import kotlin.Unit;
import app.channel.Category;
import app.channel.Channel;
import wl.ztv.R;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gives every channel in the category the same number through SetNumberAction, then reopens the
 * category menu.
 */
public final class ChannelMoveAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final Category group;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelected;
    /**
     * The number handed to each SetNumberAction.
     */
    public final int position;

    public ChannelMoveAction2(Category category, Activity activity, Function0<Unit> function0, Function1<? super Category, Unit> function1, int i) {
        super(0);
        this.group = category;
        this.activity = activity;
        this.onDone = function0;
        this.onSelected = (Function1<Category, Unit>) function1;
        this.position = i;
    }

    @Override
    public Object invoke() {
        // The final int is the Kotlin default-argument bitmask of getPrograms$default; it picks
        // which arguments take their defaults, so some of the literals passed may not be used.
        Iterable<Channel> programs = ChannelManager.getPrograms$default(PlaybackManager.sourceService, this.group, false, true, false, false, 26);
        // The position is copied once so that each SetNumberAction gets the same value.
        int i = this.position;
        for (Channel channel : programs) {
            // Each channel gets its own SetNumberAction instance. An empty category gets none, but
            // the notice and menu below are still shown.
            PlaybackManager.epgService.getState(channel).subscribe(new SetNumberAction(i));
        }
        MessageDelayHelper.showDelayedMessage(R.string.map_channel_to_epg_after, -184406763878812L, AppUi.INSTANCE, this.activity, null);
        // The original onDone and onSelected are passed on, so they still reach whoever opened
        // this action.
        CategoryManageMenu.INSTANCE.showCategoryMenu(this.group, this.activity, this.onDone, this.onSelected);
        return Unit.INSTANCE;
    }
}
