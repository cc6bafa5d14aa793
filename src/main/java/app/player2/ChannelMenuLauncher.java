/*
 * Builds and shows the player's channel menu sheet from a PlaybackController's state, then reacts
 * to what is picked in it. The constructor settles a category, a channel and a mode from its
 * arguments and a bit mask. showChannelMenu derives the sheet's category, highlighted channel and
 * starting item from those fields, falling back to the host's channel and current show. A live
 * pick either starts playback with a new breadcrumb trail or, in menu mode, asks through a bottom
 * sheet; an archive pick always starts archive playback.
 */
package app.player2;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.playback.AppContext;
import app.player.PlaybackController;
import app.provider.AnalyticsLogger;
import app.util.CrumbUtils;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

import wl.ztv.R;

public final class ChannelMenuLauncher {

    public final Category category;
    public final Category resolvedCategory;
    public final Channel channel;
    public final PlaybackController host;
    /**
     * 1 opens the menu on a channel; any other value opens it on a show, either the host's current
     * one or a placeholder item.
     */
    public final int mode;

    public ChannelMenuLauncher(
            PlaybackController host,
            int mode,
            Category category,
            Category resolvedCategory,
            Channel channel,
            int mask
    ) {
        // Each set bit of mask replaces one argument with its default; bit 0x2 forces mode 1
        // whatever mode was passed.
        if ((mask & 0x2) != 0) {
            mode = 1;
        }

        if ((mask & 0x4) != 0) {
            Bread bread = host.breadcrumb;
            if (bread != null) {
                category = bread.findCategory();
            } else {
                category = null;
            }
        }

        // Bit 0x8 runs after the 0x4 step, so it copies the category as already replaced; for
        // example, mask 0xC with a breadcrumb category X leaves both category fields at X.
        if ((mask & 0x8) != 0) {
            resolvedCategory = category;
        }

        if ((mask & 0x10) != 0) {
            channel = null;
        }

        this.host = host;
        this.mode = mode;
        this.category = category;
        this.resolvedCategory = resolvedCategory;
        this.channel = channel;
    }

    /** showChannelMenu under the name the player's sheets use. */
    public final void open(Activity activity) {
        showChannelMenu(activity);
    }

    /**
     * Resolves the category to list, the channel to highlight and the item to start from, then
     * hands the user's choice to the two handlers created here.
     */
    public final void showChannelMenu(Activity activity) {
        // Fallback order is resolvedCategory, then the channel field's own category, then the
        // category field; if all three are null, null goes to the sheet.
        Category cat = this.resolvedCategory;
        if (cat == null) {
            Channel c = this.channel;
            cat = c == null
                    ? null
                    : c.category;
            if (cat == null) {
                cat = category;
            }
        }

        Channel channelTarget = this.channel;
        // With no channel given, mode 1 highlights nothing, while other modes highlight the host's
        // current channel.
        if (channelTarget == null) {
            channelTarget = mode != 1
                    ? this.host.channel
                    : null;
        }

        // the channel itself in mode 1, otherwise the show to start from
        Object target = this.channel;
        if (this.mode == 1) {
            if (target == null) {
                target = this.host.channel;
            }
        } else {
            Program program = this.host.currentShow;
            // Without a current show, a placeholder item is built for the host's channel, so
            // outside mode 1 the target is always a show and the channel field is ignored.
            if (program == null) {
                program = ChannelManager.createNoEpgItem(PlaybackManager.sourceService, this.host.channel, false, 0L, 6);
            }
            target = program;
        }

        ChannelSelectHandler handler1 = new ChannelSelectHandler();

        ArchiveSelectHandler handler2 = new ArchiveSelectHandler();

        // handler1 receives live picks as (category, channel) and handler2 archive picks as
        // (category, channel, show).
        ChannelMenuSheet sheet = new ChannelMenuSheet(cat, channelTarget, null, target, handler1, handler2, 4);
        sheet.show(activity);
    }

    private static final class ApplyChannelLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final ChannelMenuLauncher owner;
        private final Channel channel;

        @Override
        public kotlin.Unit invoke() {
            owner.host.activity.setPlayerChannel(channel);
            return kotlin.Unit.INSTANCE;
        }

        public ApplyChannelLambda(ChannelMenuLauncher owner, Channel channel) {
            super(0);
            this.owner = owner;
            this.channel = channel;
        }
    }

    /**
     * Like ApplyChannelLambda, but it sets showCategoryAfterPlaybackStart first, so the flag is
     * already true when setPlayerChannel runs.
     */
    private static final class ShowCategoriesLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final ChannelMenuLauncher owner;
        private final Channel channel;
        private final Category category;

        @Override
        public kotlin.Unit invoke() {
            owner.host.activity.showCategoryAfterPlaybackStart = true;
            owner.host.activity.setPlayerChannel(channel);
            return kotlin.Unit.INSTANCE;
        }

        public ShowCategoriesLambda(ChannelMenuLauncher owner, Channel channel, Category category) {
            super(0);
            this.owner = owner;
            this.channel = channel;
            this.category = category;
        }
    }

    private final class ChannelSelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Category, Channel, kotlin.Unit> {

        @Override
        public kotlin.Unit invoke(Category cat, Channel channel) {
            // Acts only when playbackState is not 0 or the picked channel differs from the host's;
            // picking the channel already playing in state 0 just returns.
            if (host.playbackState != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(host.channel, channel)) {
                AnalyticsLogger.logCustomEvent("live_channel", channel.number);
                // In menu mode the menu is hidden, and a bottom sheet titled with the picked
                // number offers two ways to switch to it instead of starting playback directly.
                if (host.activity.playerState.getValue().isMenuMode()) {
                    host.activity.setMenuVisible(false);

                    BottomSheet pipSheet;
                    BottomSheet sheet = pipSheet = new BottomSheet(channel.number, null, false, 6);

                    BottomSheet.addItem(
                            sheet, AppContext.getContext().getString(R.string.player_select_screen_main),
                            0, host.channel.number, 0, new ShowCategoriesLambda(ChannelMenuLauncher.this, channel, cat),
                            null, false, false, null, null,
                            null, null, null, false,
                            null, null, null, null,
                            262122
                    );

                    // The second choice shows the player state's channel number, or an empty
                    // string when there is no channel or it has no number.
                    Channel current = host.activity.playerState.getValue().getChannel();
                    String currentNumber;
                    if (current == null || (currentNumber = current.number) == null) {
                        currentNumber = "";
                    }

                    BottomSheet.addItem(
                            pipSheet,
                            AppContext.getContext().getString(R.string.player_menu_pip_title),
                            0,
                            currentNumber,
                            0, new ApplyChannelLambda(ChannelMenuLauncher.this, channel),
                            null, false, false, null, null,
                            null, null, null, false,
                            null, null, null, null,
                            262122
                    );

                    pipSheet.show(host.activity);
                } else {
                    // Outside menu mode the player mode is set first; playback then starts with a
                    // trail of the category path followed by the channel.
                    PlayerActivity.setPlayerMode(host.activity, false, 1);
                    PlayerActivity player = host.activity;
                    if (cat == null) {
                        cat = channel.category;
                    }
                    Bread bread = new Bread();
                    Bread.CrumbType ccryTy = Bread.CrumbType.Category;
                    if (cat != null) {
                        CrumbUtils.addCrumbs(ccryTy, cat, bread.crumbs);
                    } else {
                        // Reached only when the channel's own category is null too, so this single
                        // crumb carries null.
                        bread.crumbs.add(new Bread.Crumb(ccryTy, channel.category));
                    }
                    bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
                    // Kind 0 with a null show starts the channel live; the archive handler passes
                    // 1 and the picked show.
                    PlayerActivity.startPlayback(player, 0, null, channel, bread, 0, 0L, false, 112);
                }
            }
            return kotlin.Unit.INSTANCE;
        }

        public ChannelSelectHandler() {
            super(2);
        }
    }

    private final class ArchiveSelectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function3<Category, Channel, Program, kotlin.Unit> {

        @Override
        public kotlin.Unit invoke(Category cat, Channel channel, Program program) {
            AnalyticsLogger.logCustomEvent("archive_channel", channel.number);
            AnalyticsLogger.logCustomEvent("archive_show", program.getTitle());
            PlayerActivity player = host.activity;
            if (cat == null) {
                cat = channel.category;
            }
            Bread bread = new Bread();
            Bread.CrumbType ccryTy = Bread.CrumbType.Category;
            if (cat != null) {
                CrumbUtils.addCrumbs(ccryTy, cat, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(ccryTy, channel.category));
            }
            bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
            // Unlike the live path, the trail ends with an episode crumb for the picked show.
            bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Episode, program));
            PlayerActivity.startPlayback(player, 1, program, channel, bread, 0, 0L, false, 112);
            return kotlin.Unit.INSTANCE;
        }

        public ArchiveSelectHandler() {
            super(3);
        }
    }
}
