/*
 * Opens playback for a channel, and optionally a program, from the live screen. It builds a
 * breadcrumb trail of category, channel and, when a program is given, episode. It then passes the
 * host's activity, the channel, program, trail and seek position to PlaybackController's open.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.player.PlaybackController;
import studio.daldefen.ottnavigator.ui.Bread;
import u4.CrumbUtils;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class DetailsOpener extends Lambda implements Function4 {

    public final LiveScreenFragment host;

    public DetailsOpener(LiveScreenFragment host) {
        super(4);
        this.host = host;
    }

    @Override
    public Object invoke(Object categoryArg, Object channelArg, Object programArg, Object time) {
        Category category = (Category) categoryArg;
        Channel channel = (Channel) channelArg;
        Program program = (Program) programArg;
        // The fourth argument may be any Number and is narrowed to a long position.
        long seekPosition = ((Number) time).longValue();

        PlaybackController.Companion companion = PlaybackController.COMPANION;
        androidx.fragment.app.FragmentActivity fragmentManager = host.requireActivity();

        // Breadcrumbs
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        Category providerCat = category;
        // A given category is added through CrumbUtils.addCrumb. Without one, the channel's own
        // category is added as a plain crumb, so the trail always begins with a category crumb.
        if (category != null) {
            CrumbUtils.addCrumb(categoryType, providerCat, bread.crumbs);
        } else {
            List crumbs = bread.crumbs;
            Bread.Crumb crumb = new Bread.Crumb(categoryType, channel.category);
            crumbs.add(crumb);
        }

        Bread.CrumbType channelType = Bread.CrumbType.Channel;
        List crumbs = bread.crumbs;
        Bread.Crumb channelCrumb = new Bread.Crumb(channelType, channel);
        crumbs.add(channelCrumb);

        if (program != null) {
            Bread.CrumbType episodeType = Bread.CrumbType.Episode;
            List episodeCrumbs = bread.crumbs;
            Bread.Crumb episodeCrumb = new Bread.Crumb(episodeType, program);
            episodeCrumbs.add(episodeCrumb);
        }

        // The crumbs reach open in the order they were added: category, channel, then episode. The
        // remaining literal arguments are passed through unchanged.
        PlaybackController.Companion.open(
                companion,
                fragmentManager,
                1,
                channel,        // channel
                program,        // program
                bread,
                seekPosition,
                null,
                false,
                192
        );

        return kotlin.Unit.INSTANCE;
    }
}
