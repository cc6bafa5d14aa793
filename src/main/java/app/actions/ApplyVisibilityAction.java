/*
 * Sets the visibility pair on every program of one category, then reopens the mass-action menu. On
 * invoke it fetches the category's programs through ChannelManager.getPrograms$default and updates
 * each program's channel meta with a SetVisibleAction. Only after the loop ends does it call
 * CategoryManageMenu.showMassActionMenu with the captured category, activity and both callbacks,
 * so the menu comes back once every update has been made.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyVisibilityAction extends Lambda implements Function0 {
    public final Category $category;
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final Function1<Category, Unit> $onPicked;
    public final Pair<Integer, Integer> $visibility;

    public ApplyVisibilityAction(Category category, Activity activity, Function0<Unit> function0, Function1<? super Category, Unit> function1, Pair<Integer, Integer> pair) {
        super(0);
        this.$category = category;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onPicked = (Function1<Category, Unit>) function1;
        this.$visibility = pair;
    }

    @Override
    public Object invoke() {
        Iterable programs = ChannelManager.getPrograms$default(PlaybackManager.sourceService, this.$category, false, true, false, false, 26);
        Pair<Integer, Integer> pair = this.$visibility;
        for (Channel it : (Iterable<Channel>) programs) {
            // Each program gets its own SetVisibleAction, but all of them share the same captured
            // Pair, which is read once before the loop.
            PlaybackManager.syncService.channelMetaFor(it).update(new SetVisibleAction(pair));
        }
        CategoryManageMenu.INSTANCE.showMassActionMenu(this.$category, this.$activity, this.$onDone, this.$onPicked);
        return Unit.INSTANCE;
    }
}
