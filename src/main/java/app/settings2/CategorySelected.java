/*
 * Callback that PlayerMenu.showChannelPicker hands to CategoryPicker for a programme. It builds a
 * breadcrumb of category then channel and starts that programme in the player activity with mode
 * 1.
 */
package app.settings2;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.player.PlaybackController;
import kotlin.Unit;
import u4.CrumbUtils;
import u4.ThreadLauncher;
import kotlin.jvm.functions.Function3;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class CategorySelected extends Lambda implements Function3 {
    public final PlaybackController player;

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        // Arguments arrive untyped in the order programme, channel, category. A value of another
        // type fails here with ClassCastException.
        final Program program = (Program)o;
        final Channel channel = (Channel)o2;
        final Category category = (Category)o3;
        ThreadLauncher.launch(-226510328281500L, -226531803117980L, -226566162856348L);
        PlayerActivity activity = this.player.activity;
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // A given category goes through CrumbUtils.addCategory. Without one, a single crumb holds
        // channel.category, which may itself be null.
        if (category != null) {
            CrumbUtils.addCategory(categoryType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
        }
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        // Mode 1 carries the programme, while ChannelSelected plays with mode 0 and no programme.
        PlayerActivity.play$default(activity, 1, program, channel, bread, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }

    public CategorySelected(final PlaybackController player) {
        // Arity 3 matches the three invoke arguments.
        super(3);
        this.player = player;
    }
}
