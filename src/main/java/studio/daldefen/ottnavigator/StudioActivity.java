/*
 * Shows several TV channels at once as ChannelPlayerView tiles inside a 16:9 holder; one tile is
 * audible and one can be enlarged. Tiles are added by addChannelView and removed by
 * removeChannelView. Removal stops playback at once and posts RemoveViewTask, which detaches the
 * view and posts RefreshLayoutTask to run layoutViews and updateLabels. The order of views gives
 * each tile its number, its grid slot and the digit key that opens it. updateLabels shows the
 * numbers and titles and posts HideIndexTask to hide them later, unless a newer refresh supersedes
 * it. Bottom sheets opened from keys or clicks carry the tile actions, and channel lists saved in
 * the STUDIO cache entry can be restored into tiles.
 */
package studio.daldefen.ottnavigator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.catalog.ChannelEventBus;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;

import app.channel.Channel;
import app.channel.Program;

import app.config.CrashReporter;

import app.epg2.EpgProgram;

import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.launcher.BaseActivity;
import app.launcher.BrightnessOverlay;

import app.player2.BottomSheet;
import menu.ChannelActionSheet;
import app.player2.SearchDialog;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.playback.AppContext;
import app.playback.ClickDispatcher;
import app.playback.MessageBuilder;
import app.playback.PlayerSetupAction;
import app.playback.ResourceText;
import app.playback.ViewRefresher;

import app.player3.PlayerBase;

import app.playlist.ProviderSelector;

import app.preview.ChannelPlayerView;

import app.provider.AnalyticsLogger;

import app.settings.SearchItem;
import app.settings.Settings;
import app.settings.StudioSettingsGroup;

import app.storage.CacheEntry;
import app.storage.CacheKey;

import app.strings.StringDecoder;

import app.settings2.AppUi;
import app.settings2.KeyCodeSets;

import app.lazy.Closeables;

import wl.ztv.R;

public final class StudioActivity extends BaseActivity {
    /**
     * The tile playing at volume 1; selectSoundView mutes the previous one, and removeChannelView
     * hands the role on when one or two tiles remain.
     */
    public ChannelPlayerView soundView;
    /**
     * The enlarged tile, or null for the plain grid; layoutViews gives it mainSize percent of the
     * holder and stacks the others down the right edge.
     */
    public ChannelPlayerView fullscreenView;
    /**
     * Holder size in pixels, set once onCreate has fitted the holder to 16:9; layoutViews sizes
     * every tile as a fraction of these two values.
     */
    public int width;
    public int height;
    /**
     * Parent of the tile views; RemoveViewTask detaches tiles from it, and the posted label and
     * layout tasks watch it through a weak reference.
     */
    public FrameLayout holder;
    /**
     * The layer that BrightnessOverlay dims in onResume.
     */
    public FrameLayout topLayer;
    /**
     * Position in this list is the tile's number, its grid slot and its digit key; because the
     * list is copy-on-write, loops here iterate a snapshot even while tiles are removed.
     */
    public final CopyOnWriteArrayList<ChannelPlayerView> views = new CopyOnWriteArrayList<>();
    /** The tiles under the name the studio actions use. */
    public final CopyOnWriteArrayList<ChannelPlayerView> channelViews = views;
    /** The tiles' holder under the name the tiles use; set with holder. */
    public FrameLayout studioHolder;
    /** The kind of screen, as ClickDispatcher reads it. */
    public static int STATE = 2;
    /** The sheets and dialogs open over the tiles; while any is open, keys go to it. */
    public final CopyOnWriteArrayList<Object> overlays = new CopyOnWriteArrayList<>();
    /**
     * Incremented by each updateLabels; a HideIndexTask hides the labels only if the count it
     * carries is still the current one.
     */
    public final AtomicInteger refreshCounter = new AtomicInteger();

    // Bits of mask switch parameters to their default values.
    public static void openChannelList(StudioActivity activity, String channels, boolean notifyEmpty, int mask) {
        // Bit 2 forces notifyEmpty on. onCreate and the restore items pass false with mask 2, so a
        // list that yields fewer than two tiles still shows the nothing-found message.
        if ((mask & 2) != 0) {
            notifyEmpty = true;
        }
        List list;
        // channels is a comma-separated list of channel ids, and ids that findChannel cannot
        // resolve are dropped, so "a,b,c" with b unknown yields two channels; a null string counts
        // as no channels.
        if (channels == null) {
            list = null;
        } else {
            List<Channel> found = new ArrayList<>();
            for (String id : (Iterable<String>) StringsKt.split(channels, new char[]{','}, false, 0)) {
                Channel ch = ChannelManager.findChannel(PlaybackManager.sourceService, id, null, 2);
                if (ch != null) {
                    found.add(ch);
                }
            }
            list = found;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // A list replaces the screen only if it resolves to at least two channels; a single
        // channel or an empty result leaves the current tiles as they are.
        if (list.size() >= 2) {
            // Iterates a copy because removeChannelView takes each tile out of views; passing
            // closing true skips the relayout for each tile, since a single refresh is posted
            // after the new tiles are added.
            for (ChannelPlayerView v : new ArrayList<>(activity.views)) {
                StringDecoder.decode(-12230114916764L);
                activity.removeChannelView(v, true);
            }
            // Mask 6 adds each tile with no program and not enlarged.
            for (Object ch : list) {
                addChannelView(activity, (Channel) ch, null, false, 6);
            }
            // The refresher goes on the main handler with a weak reference to the holder, queued
            // after the RemoveViewTask posts made above.
            long delay = -1L;
            WeakReference<FrameLayout> reference = new WeakReference<>(activity.holder);
            ViewRefresher refresher = new ViewRefresher(null, reference, null, activity);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(refresher);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(refresher, delay);
            }
        } else if (notifyEmpty) {
            // Reached when fewer than two channels were found and notifyEmpty is set.
            String message = AppContext.getApp().getString(R.string.error_search_nothing_found);
            StringDecoder.decode(-12277359557020L);
            AppUi.INSTANCE.showMessage(activity, message, null);
        }
    }

    // Bits of mask switch parameters to their default values.
    public static void assignChannel(StudioActivity activity, ChannelPlayerView v, Channel channel, EpgProgram epg,
            boolean fullscreen, int mask) {
        // Mask 12 clears both the program and the fullscreen flag, as restart and the channel menu
        // do; mask 8 keeps the program but forces fullscreen off.
        EpgProgram program = (mask & 4) != 0 ? null : epg;
        boolean full = (mask & 8) != 0 ? false : fullscreen;
        // Rebinding the existing tile keeps its place in views, so its number and grid slot do not
        // change.
        v.bind(channel, program, new PlayerSetupAction(activity, v, full));
    }

    // Bits of mask switch parameters to their default values.
    public static void addChannelView(StudioActivity activity, Channel channel, EpgProgram epg, boolean fullscreen,
            int mask) {
        // Mask 6 drops both the program and the fullscreen flag; mask 4 keeps the program, as when
        // a Program was picked.
        if ((mask & 2) != 0) {
            epg = null;
        }
        if ((mask & 4) != 0) {
            fullscreen = false;
        }
        // The channels already on screen are passed to pickProvider with the requested one; a null
        // result means no tile is added and nothing is logged.
        List<Channel> channels = new ArrayList<>();
        for (ChannelPlayerView v : activity.views) {
            Channel ch = v.getChannel();
            if (ch != null) {
                channels.add(ch);
            }
        }
        Channel cp = ProviderSelector.pickProvider(activity, channel, channels);
        if (cp != null) {
            // A tile with a program logs a session start and one without logs a session stop, each
            // before the playback event and the event bus notice.
            if (epg == null) {
                AnalyticsLogger.logSessionStop();
            } else {
                AnalyticsLogger.logSessionStart();
            }
            AnalyticsLogger.logPlayback(StringDecoder.decode(-11276632177052L));
            ChannelEventBus.notifyPlayback(ChannelEventBus.INSTANCE, cp, null, null, 6);

            // The tile starts at zero size and is appended last to views, so layoutViews later
            // gives it the last number and slot.
            ChannelPlayerView view = new ChannelPlayerView(activity, null, 0, 6);
            view.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            activity.holder.addView(view);
            activity.views.add(view);
            view.bind(cp, epg, new PlayerSetupAction(activity, view, fullscreen));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studio_screen);
        View holderView = findViewById(R.id.studio_screen_holder);
        StringDecoder.decode(-8489198401948L);
        // holder and studioHolder refer to the same view; the tiles read studioHolder.
        holder = (FrameLayout) holderView;
        studioHolder = holder;
        View topView = findViewById(R.id.screen_top_layer);
        StringDecoder.decode(-8660997093788L);
        topLayer = (FrameLayout) topView;

        // Fits the holder to 16:9 inside the screen. A screen narrower than 16:9 keeps its width,
        // so 1920x1200 (ratio 1.6) becomes 1920x1080; a wider screen keeps its height and gets a
        // width of height times 16/9.
        Pair size = AppUi.INSTANCE.getScreenSize(this);
        int screenWidth = ((Number) size.getFirst()).intValue();
        int screenHeight = ((Number) size.getSecond()).intValue();
        ViewGroup.LayoutParams params = holder.getLayoutParams();
        double win = (double) screenWidth / (double) screenHeight;
        if (win > 1.7777777777777777) {
            params.width = (int) (screenHeight * 1.7777777777777777);
            params.height = screenHeight;
        } else if (win < 1.7777777777777777) {
            params.width = screenWidth;
            params.height = (int) (screenWidth / 1.7777777777777777);
        } else {
            params.width = screenWidth;
            params.height = screenHeight;
        }
        width = params.width;
        height = params.height;
        holder.setLayoutParams(params);

        // A click on the holder itself goes to ClickDispatcher, built with this activity.
        holder.setOnClickListener(new ClickDispatcher(this));

        // Up to two channels can come from the launching intent, each under its own extra key; a
        // key that findChannel cannot resolve adds no tile.
        Intent extra = getIntent();
        if (extra != null) {
            ChannelManager cm = PlaybackManager.sourceService;
            Channel view1 = ChannelManager.findChannel(cm, extra.getStringExtra(StringDecoder.decode(-8905810229660L)),
                    null, 2);
            if (view1 != null) {
                addChannelView(this, view1, null, false, 6);
            }
            Channel view2 = ChannelManager.findChannel(cm, extra.getStringExtra(StringDecoder.decode(-8940169968028L)),
                    null, 2);
            if (view2 != null) {
                addChannelView(this, view2, null, false, 6);
            }
        }

        // Runs only if the intent added no tile. A single saved list opens directly, several saved
        // lists bring up the restore menu, and with nothing saved the main studio menu opens.
        if (views.isEmpty()) {
            CacheEntry ce = CacheKey.STUDIO.get();
            if (ce != null && ce.attributes != null && ce.attributes.size() == 1) {
                String channels = CollectionsKt.first(ce.attributes.values());
                openChannelList(this, channels, false, 2);
            } else if (ce != null && ce.attributes != null && !ce.attributes.isEmpty()) {
                showRestoreMenu();
            } else {
                showStudioMenu();
            }
        }

        // The help text joins decoded pieces and resource strings into five lines, one for each
        // control hint.
        TextView help = (TextView) findViewById(R.id.studio_help);
        String firstStart = StringDecoder.decode(-8978824673692L);
        String selectTitle = AppContext.getApp().getString(R.string.player_menu_select_channel_title);
        StringDecoder.decode(-9013184412060L);
        String firstLine = Intrinsics.stringPlus(firstStart, selectTitle);
        String secondStart = StringDecoder.decode(-9167803234716L);
        String longPress = AppContext.getApp().getString(R.string.long_press);
        StringDecoder.decode(-9197868005788L);
        String secondMiddle = StringDecoder.decode(-9352486828444L);
        String selectTitle2 = AppContext.getApp().getString(R.string.player_menu_select_channel_title);
        StringDecoder.decode(-9378256632220L);
        String secondEnd = StringDecoder.decode(-9532875454876L);
        String search = AppContext.getApp().getString(R.string.btn_search);
        StringDecoder.decode(-9550055324060L);
        String secondLine = secondStart + longPress + secondMiddle + selectTitle2 + secondEnd + search + ")";
        String thirdStart = StringDecoder.decode(-9704674146716L);
        String maximize = AppContext.getApp().getString(R.string.studio_mode_maximize);
        StringDecoder.decode(-9756213754268L);
        String thirdMiddle = StringDecoder.decode(-9910832576924L);
        String prev = AppContext.getApp().getString(R.string.cfg_play_action_prev);
        StringDecoder.decode(-9928012446108L);
        String thirdEnd = StringDecoder.decode(-10082631268764L);
        String next = AppContext.getApp().getString(R.string.cfg_play_action_next);
        StringDecoder.decode(-10104106105244L);
        String thirdLine = thirdStart + maximize + thirdMiddle + prev + thirdEnd + next;
        String fourthStart = StringDecoder.decode(-10258724927900L);
        String longPress2 = AppContext.getApp().getString(R.string.long_press);
        StringDecoder.decode(-10305969568156L);
        String fourthMiddle = StringDecoder.decode(-10460588390812L);
        String setSound = AppContext.getApp().getString(R.string.studio_mode_set_sound);
        StringDecoder.decode(-10482063227292L);
        String fourthMiddle2 = StringDecoder.decode(-10636682049948L);
        String prev2 = AppContext.getApp().getString(R.string.cfg_play_action_prev);
        StringDecoder.decode(-10653861919132L);
        String fourthEnd = StringDecoder.decode(-10808480741788L);
        String next2 = AppContext.getApp().getString(R.string.cfg_play_action_next);
        StringDecoder.decode(-10834250545564L);
        String fourthLine = fourthStart + longPress2 + fourthMiddle + setSound + fourthMiddle2 + prev2 + fourthEnd + next2;
        String fifthStart = StringDecoder.decode(-10988869368220L);
        String minimize = AppContext.getApp().getString(R.string.studio_mode_minimize);
        StringDecoder.decode(-11023229106588L);
        help.setText(firstLine + "\n" + secondLine + "\n" + thirdLine + "\n" + fourthLine + "\n"
                + Intrinsics.stringPlus(fifthStart, minimize) + "\n");
        // Fades the help from 0.9 to fully transparent over 60 s if there are no tiles and over 20
        // s otherwise; fillAfter keeps it hidden once the fade ends.
        AlphaAnimation animation1 = new AlphaAnimation(0.9f, 0.0f);
        animation1.setDuration(views.isEmpty() ? 60000 : 20000);
        animation1.setFillAfter(true);
        help.startAnimation(animation1);
    }

    public final void showRestoreMenu() {
        // Saved lists sit in the attributes of the STUDIO cache entry under the slot keys "1" to
        // "9"; if nothing is saved the method returns without a sheet.
        CacheEntry ce = CacheKey.STUDIO.get();
        Map<String, String> attrs;
        if (ce == null || (attrs = ce.attributes) == null || attrs.isEmpty()) {
            attrs = null;
        }
        if (attrs == null) {
            return;
        }
        BottomSheet bs = new BottomSheet(ResourceText.get(R.string.restore_state, -12075496094108L), null, false, 6);
        // Slots are visited in order from 1 to 9, so keys outside that range never appear in the
        // menu.
        for (int a = 1; a <= 9; a++) {
            final String value = attrs.get(String.valueOf(a));
            if (value == null) {
                continue;
            }
            List<Channel> channels = new ArrayList<>();
            for (String id : (Iterable<String>) StringsKt.split(value, new char[]{','}, false, 0)) {
                Channel ch = ChannelManager.findChannel(PlaybackManager.sourceService, id, null, 2);
                if (ch != null) {
                    channels.add(ch);
                }
            }
            // A slot whose ids no longer resolve to any channel is skipped; if every slot is
            // skipped, the sheet is still shown, with no items.
            if (channels.isEmpty()) {
                continue;
            }
            // The title is the channel names joined with ", "; a limit of -1 means the list is not
            // truncated.
            String title = CollectionsKt.joinToString(channels, ", ", "", "", -1, "...", ChannelTitleSelector.INSTANCE);
            int id = AppUi.INSTANCE.mapIndexToCountInternal(a - 1);
            BottomSheet.addItem(bs, title, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    // Mask 2 makes openChannelList report a slot that now resolves to a single
                    // channel, since such a slot is not applied.
                    openChannelList(StudioActivity.this, value, false, 2);
                    return Unit.INSTANCE;
                }
            }, null, false, false, id, null, null, null, null, false, null, null, null, null, 261870);
        }
        bs.show(this);
    }

    public final void showStudioMenu() {
        // Labels are shown before the sheet opens so each numbered item matches the number on its
        // tile; the sheet's back action refreshes them again.
        updateLabels();
        BottomSheet bs = new BottomSheet(ResourceText.get(R.string.studio_mode_title, -11358236555676L),
                new Function0() {
                    @Override
                    public Object invoke() {
                        updateLabels();
                        return Unit.INSTANCE;
                    }
                }, false, 4);
        // Items follow the order of views and are numbered from 1, so item 3 opens the menu of
        // views.get(2) with position 2.
        int index = 0;
        for (final ChannelPlayerView v : views) {
            int number = index + 1;
            Channel ch = v.getChannel();
            String t = new StringBuilder().append(number).append(StringDecoder.decode(-11512855378332L))
                    .append((Object) (ch != null ? ch.displayName() : null)).toString();
            final int position = index;
            BottomSheet.addItem(bs, t, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    StringDecoder.decode(-7771938863516L);
                    showViewMenu(position, v);
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.O2, null, null, null, false, null, null, null, null, 261614);
            index = number;
        }

        // The first add item uses the search picker and the second uses the channel menu; both
        // pass null, so a new tile is added instead of one being replaced.
        StringBuilder sb = new StringBuilder();
        String addTitle = MessageBuilder.build(R.string.studio_mode_add, -11530035247516L, sb, -11684654070172L,
                R.string.btn_search, -11701833939356L, ')');
        BottomSheet.addItem(bs, addTitle, 0, null, 0, new Function0() {
            @Override
            public Object invoke() {
                showChannelPicker(null);
                return Unit.INSTANCE;
            }
        }, null, false, false, null, IconValue.a3, null, null, null, false, null, null, null, null, 261614);

        BottomSheet.addItem(bs, null, R.string.studio_mode_add, null, 0, new Function0() {
            @Override
            public Object invoke() {
                showChannelMenu(null);
                return Unit.INSTANCE;
            }
        }, null, false, false, null, IconValue.P1, null, null, null, false, null, null, null, null, 261613);

        String extended = ResourceText.get(R.string.settings_extended, -11860747729308L);
        // A bare Item that holds only a subtitle acts as the heading for the extended actions
        // below it.
        ArrayList<BottomSheet.Item> items = bs.items;
        BottomSheet.Item header = new BottomSheet.Item();
        header.subtitle = extended;
        items.add(header);

        // The cache is read once here, and the save and restore items below use that snapshot.
        CacheEntry ce = CacheKey.STUDIO.get();
        Map<String, String> attrs = ce != null ? ce.attributes : null;

        // Saving is offered only with more than one tile, which matches openChannelList needing
        // two channels to restore a list.
        if (views.size() > 1) {
            final Map<String, String> finalAttrs = attrs;
            BottomSheet.addItem(bs, null, R.string.save_state, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    BottomSheet bs2 = new BottomSheet(ResourceText.get(R.string.save_state, -7814888536476L), null,
                            false, 6);
                    // Each slot from 1 to 9 is labelled yes or no according to whether the
                    // snapshot already holds a list for it; SaveStateAction receives the slot
                    // number.
                    for (int a = 1; a <= 9; a++) {
                        String title;
                        long key;
                        if (finalAttrs != null && finalAttrs.containsKey(String.valueOf(a))) {
                            title = AppContext.getApp().getString(R.string.yes);
                            key = -7973802326428L;
                        } else {
                            title = AppContext.getApp().getString(R.string.no);
                            key = -8132716116380L;
                        }
                        StringDecoder.decode(key);
                        int id = AppUi.INSTANCE.mapIndexToCountInternal(a - 1);
                        BottomSheet.addItem(bs2, title, 0, null, 0, new SaveStateAction(a, StudioActivity.this), null,
                                false, false, id, null, null, null, null, false, null, null, null, null, 261870);
                    }
                    bs2.show(StudioActivity.this);
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.T, null, null, null, false, null, null, null, null, 261613);
        }

        // Restore appears only if the snapshot holds at least one saved list.
        if (attrs != null && !attrs.isEmpty()) {
            BottomSheet.addItem(bs, null, R.string.restore_state, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    showRestoreMenu();
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.v, null, null, null, false, null, null, null, null, 261613);
        }

        BottomSheet.addItem(bs, null, R.string.menu_settings, null, 0, new Function0() {
            @Override
            public Object invoke() {
                SearchItem.show(new StudioSettingsGroup(), StudioActivity.this, null, 2, null);
                return Unit.INSTANCE;
            }
        }, null, false, false, null, IconValue.J2, null, null, null, false, null, null, null, null, 261613);

        // Exit closes the studio and hands the first tile's channel to the player.
        BottomSheet.addItem(bs, null, R.string.menu_exit, null, 0, new Function0() {
            @Override
            public Object invoke() {
                exitToPlayer();
                return Unit.INSTANCE;
            }
        }, null, false, false, null, IconValue.c0, null, null, null, false, null, null, null, null, 261613);

        bs.show(this);
    }

    @SuppressLint("SetTextI18n")
    public final void updateLabels() {
        // The new count is taken before the labels change and travels with the HideIndexTask. With
        // a 5000 ms delay, calls at 0 s and 2 s post tasks with counts 1 and 2. At 5 s the first
        // task sees 2 and does nothing, and at 7 s the second hides the labels.
        int c = refreshCounter.incrementAndGet();
        int i = 0;
        // Each tile shows its position plus one; a tile without a channel gets a number, but its
        // text holder is left as it was.
        for (ChannelPlayerView v : views) {
            int a = i + 1;
            v.getTextIndex().setText(String.valueOf(a));
            v.getTextIndex().setVisibility(View.VISIBLE);

            Channel ch = v.getChannel();
            if (ch != null) {
                v.getTextHolder().setVisibility(View.VISIBLE);
                v.getChannelIcon().setChannel(ch);
                v.getChannelTitle().setText(ch.displayName());
                TextView tv = v.getShowTitle();
                // If the tile has no program, the title falls back to the no-EPG item that
                // ChannelManager creates for the channel.
                String epg = v.getEpg() != null ? v.getEpg().displayTitle() : null;
                if (epg == null) {
                    epg = ChannelManager.createNoEpgItem(PlaybackManager.sourceService, ch, false, 0L, 6).getTitle();
                }
                tv.setText(epg);
            }
            i = a;
        }

        FrameLayout l = holder;
        // The hide delay comes from settings, and a value of zero or less posts the hide task at
        // once.
        long ms = Closeables.toLong(Settings.getValue(Settings.delayKey, false, 1, null));
        WeakReference<FrameLayout> reference = new WeakReference<>(l);
        HideIndexTask task = new HideIndexTask(null, reference, null, c, this);
        if (ms <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, ms);
        }
    }

    public final void selectSoundView(ChannelPlayerView view) {
        // Choosing the current sound tile changes nothing; otherwise the old tile is muted to 0
        // before the new one is set to 1.
        if (Intrinsics.areEqual(view, soundView)) {
            return;
        }
        ChannelPlayerView current = soundView;
        if (current != null) {
            PlayerBase player = current.getPlayer();
            if (player != null) {
                player.setVolume(0.0F);
            }
        }
        soundView = view;
        view.getPlayer().setVolume(1.0F);
    }

    /**
     * A null toView adds a new tile; otherwise the picked channel replaces the channel of that
     * tile, which keeps its place.
     */
    public final void showChannelPicker(final ChannelPlayerView toView) {
        new SearchDialog(this, null, false, true, null, new Function1() {
            @Override
            public Object invoke(Object slot) {
                StringDecoder.decode(-7716104288668L);
                // The dialog hands back either a Channel or a Program. A Program is resolved
                // through its channelKey and its tags become the tile's program; any other result
                // is ignored.
                boolean isChannel = slot instanceof Channel;
                Channel ep;
                if (isChannel) {
                    ep = (Channel) slot;
                } else {
                    if (!(slot instanceof Program)) {
                        return Boolean.TRUE;
                    }
                    ep = ChannelManager.findChannel(PlaybackManager.sourceService, ((Program) slot).channelKey, null, 2);
                }
                List<Channel> channels = new ArrayList<>();
                for (ChannelPlayerView v : views) {
                    Channel ch = v.getChannel();
                    if (ch != null) {
                        channels.add(ch);
                    }
                }
                // pickProvider sees the channels already on screen and may return null, in which
                // case nothing changes.
                Channel cp = ProviderSelector.pickProvider(StudioActivity.this, ep, channels);
                if (cp != null) {
                    ChannelPlayerView view = toView;
                    if (isChannel) {
                        if (view == null) {
                            addChannelView(StudioActivity.this, cp, null, false, 6);
                        } else {
                            // Mask 12 rebinds with no program and not enlarged; the Program branch
                            // below uses mask 8 to keep the program.
                            assignChannel(StudioActivity.this, view, cp, null, false, 12);
                        }
                    } else if (slot instanceof Program) {
                        if (view == null) {
                            addChannelView(StudioActivity.this, cp, ((Program) slot).getTags(), false, 4);
                        } else {
                            assignChannel(StudioActivity.this, view, cp, ((Program) slot).getTags(), false, 8);
                        }
                    }
                }
                // The callback returns TRUE on every path, including ignored results.
                return Boolean.TRUE;
            }
        }, 22);
    }

    public final void showViewMenu(final int index, final ChannelPlayerView v) {
        Channel ch = v.getChannel();
        // The title repeats the studio menu item, position plus one followed by the channel name;
        // backing out returns to the studio menu.
        BottomSheet bs = new BottomSheet(new StringBuilder().append(index + 1)
                .append(StringDecoder.decode(-12431978379676L))
                .append((Object) (ch == null ? null : ch.displayName())).toString(), new Function0() {
                    @Override
                    public Object invoke() {
                        showStudioMenu();
                        return Unit.INSTANCE;
                    }
                }, false, 4);
        // Minimize appears only on the enlarged tile, and maximize only on other tiles when there
        // are at least two; maximizing also gives that tile the sound.
        if (Intrinsics.areEqual(this.fullscreenView, v)) {
            String title = ResourceText.get(R.string.studio_mode_minimize, -12449158248860L);
            BottomSheet.addItem(bs, title, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    AnalyticsLogger.logPlayback(StringDecoder.decode(-13080518441372L));
                    StudioActivity.this.fullscreenView = null;
                    StudioActivity.this.layoutViews();
                    StudioActivity.this.updateLabels();
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.e2, null, null, null, false, null, null, null, null, 261614);
        }
        if (!Intrinsics.areEqual(this.fullscreenView, v) && views.size() > 1) {
            String title = ResourceText.get(R.string.studio_mode_maximize, -12608072038812L);
            BottomSheet.addItem(bs, title, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    AnalyticsLogger.logPlayback(StringDecoder.decode(-13114878179740L));
                    StudioActivity.this.selectSoundView(v);
                    StudioActivity.this.fullscreenView = v;
                    StudioActivity.this.layoutViews();
                    StudioActivity.this.updateLabels();
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.d2, null, null, null, false, null, null, null, null, 261614);
        }
        // The sound item is left out for the tile that is already audible.
        if (!Intrinsics.areEqual(this.soundView, v)) {
            BottomSheet.addItem(bs, null, R.string.studio_mode_set_sound, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    StudioActivity.this.selectSoundView(v);
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.b2, null, null, null, false, null, null, null, null, 261613);
        }
        BottomSheet.addItem(
                bs,
                ResourceText.get(R.string.player_menu_select_channel_title, -12766985828764L),
                0,
                null,
                0,
                new Function0() {
                    @Override
                    public Object invoke() {
                        showChannelMenu(v);
                        return Unit.INSTANCE;
                    }
                },
                null,
                false,
                false,
                null,
                IconValue.M1,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                261614
        );
        // Remove passes closing false, so after the view leaves the holder a RefreshLayoutTask
        // lays out and renumbers the remaining tiles.
        BottomSheet.addItem(bs, null, R.string.studio_mode_remove, null, 0, new Function0() {
            @Override
            public Object invoke() {
                removeChannelView(v, false);
                return Unit.INSTANCE;
            }
        }, null, false, false, null, IconValue.X2, null, null, null, false, null, null, null, null, 261613);

        // Restart rebinds the tile to its own channel with mask 12, which drops any program.
        if (v.getChannel() != null) {
            BottomSheet.addItem(bs, null, R.string.restart, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    ChannelPlayerView chPlView = v;
                    assignChannel(StudioActivity.this, chPlView, chPlView.getChannel(), null, false, 12);
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.G2, null, null, null, false, null, null, null, null, 261613);
        }
        // Place items are numbered from 1 to the tile count, with the tile's current position
        // checked; ViewMenuAction is the back action and ChangePlaceAction receives the old and
        // new positions.
        if (this.views.size() > 1) {
            String title = ResourceText.get(R.string.change_pip_place, -12925899618716L);
            BottomSheet.addItem(bs, title, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    StudioActivity.this.updateLabels();
                    String placeTitle = ResourceText.get(R.string.change_pip_place, -8304514808220L);
                    BottomSheet bs2 = new BottomSheet(placeTitle, new ViewMenuAction(StudioActivity.this, index, v),
                            false, 4);
                    int size = StudioActivity.this.views.size();
                    for (int place = 0; place < size; place++) {
                        BottomSheet.addItem(bs2, String.valueOf(place + 1), 0, null, 0,
                                new ChangePlaceAction(StudioActivity.this, index, place), null, false, false, null,
                                null, null, null, index == place, false, null, null, null, null, 258030);
                    }
                    bs2.show(StudioActivity.this);
                    return Unit.INSTANCE;
                }
            }, null, false, false, null, IconValue.q2, null, null, null, false, null, null, null, null, 261614);
        }
        bs.show(this);
    }

    public final void layoutViews() {
        // While nativeEnabled is set, this method lays nothing out.
        if (PlaybackManager.nativeEnabled) {
            return;
        }
        int size = views.size();
        ChannelPlayerView fs = this.fullscreenView;
        // mainSize is a percentage: the enlarged tile takes mainSize percent of each side and the
        // other tiles take the rest. With mainSize 70 and a 1920x1080 holder, the main tile is
        // 1344x756 and each side tile is 576x324.
        int mainSize = Settings.getValue(Settings.mainSizeKey, false, 1, null);
        int lim2 = 100 - mainSize;
        // With no tiles or more than 20 the method returns and no params change, including those
        // of a newly added zero-size tile.
        boolean rangeCheck = 1 <= size && size <= 20;
        if (!rangeCheck) {
            return;
        }
        ChannelPlayerView fullScreenview = null;
        // The enlarged tile must still be in views; if it is not, the plain grid is used instead.
        for (ChannelPlayerView candidate : views) {
            if (Intrinsics.areEqual(candidate, fs)) {
                fullScreenview = candidate;
                break;
            }
        }
        if (fullScreenview != null) {
            List<ChannelPlayerView> subviews = new ArrayList<>();
            for (ChannelPlayerView candidate : views) {
                if (!Intrinsics.areEqual(candidate, fs)) {
                    subviews.add(candidate);
                }
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fullScreenview.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            int i = 0;
            // An enlarged tile that is alone is treated like a single tile: 95 percent of the
            // holder, centred.
            if (size == 1) {
                params.width = (width * 95) / 100;
                params.height = (height * 95) / 100;
                params.gravity = Gravity.CENTER;
            } else {
                params.width = (width * mainSize) / 100;
                params.height = (height * mainSize) / 100;
                params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            }
            fullScreenview.setLayoutParams(params);
            // Side tiles stack down the right edge, one side-tile height apart, and a % 5 sends
            // the sixth back to the top; with lim2 30 and height 1080 the second side tile sits
            // 324 px down.
            Iterator<ChannelPlayerView> vIter = subviews.iterator();
            while (vIter.hasNext()) {
                int a = i++;
                ChannelPlayerView v = vIter.next();
                FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) v.getLayoutParams();
                params3.setMargins(0, 0, 0, 0);
                params3.width = (width * lim2) / 100;
                params3.height = (height * lim2) / 100;
                params3.gravity = Gravity.END | Gravity.TOP;
                params3.topMargin = ((a % 5) * height * lim2) / 100;
                v.setLayoutParams(params3);
            }
        } else {
            // Without an enlarged tile the grid depends on the tile count, and a2 is the tile's
            // position in views.
            Iterator<ChannelPlayerView> vIter2 = views.iterator();
            int i2 = 0;
            while (vIter2.hasNext()) {
                int a2 = i2++;
                ChannelPlayerView v2 = vIter2.next();
                FrameLayout.LayoutParams params5 = (FrameLayout.LayoutParams) v2.getLayoutParams();
                params5.setMargins(0, 0, 0, 0);
                if (size == 1) {
                    params5.gravity = Gravity.CENTER;
                    params5.width = (width * 95) / 100;
                    params5.height = (height * 95) / 100;
                } else if (size == 2) {
                    params5.gravity = a2 == 0 ? Gravity.START | Gravity.CENTER_VERTICAL : a2 == 1 ? Gravity.END | Gravity.CENTER_VERTICAL : 0;
                    params5.width = width / 2;
                    params5.height = height / 2;
                } else {
                    // Three or four tiles fill the quadrants in reading order; with three, the
                    // bottom right stays empty.
                    boolean rangeCheck2 = 3 <= size && size <= 4;
                    if (rangeCheck2) {
                        int i3 = 0;
                        params5.gravity = a2 == 0 ? i3 | Gravity.START | Gravity.TOP : a2 == 1 ? i3 | Gravity.END | Gravity.TOP : a2 == 2 ? i3 | Gravity.START | Gravity.BOTTOM : a2 == 3 ? i3 | Gravity.END | Gravity.BOTTOM : 0;
                        params5.width = width / 2;
                        params5.height = height / 2;
                    } else {
                        // Five to nine tiles use a 3x3 grid placed by gravity alone, in reading
                        // order.
                        boolean rangeCheck3 = 5 <= size && size <= 9;
                        if (rangeCheck3) {
                            int i4 = 0;
                            params5.gravity = a2 == 0 ? i4 | Gravity.START | Gravity.TOP : a2 == 1 ? i4 | Gravity.CENTER_HORIZONTAL | Gravity.TOP : a2 == 2 ? i4 | Gravity.END | Gravity.TOP : a2 == 3 ? i4 | Gravity.START | Gravity.CENTER_VERTICAL : a2 == 4 ? i4 | Gravity.CENTER : a2 == 5 ? i4 | Gravity.END | Gravity.CENTER_VERTICAL : a2 == 6 ? i4 | Gravity.START | Gravity.BOTTOM : a2 == 7 ? i4 | Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM : a2 == 8 ? i4 | Gravity.END | Gravity.BOTTOM : 0;
                            params5.width = width / 3;
                            params5.height = height / 3;
                        } else {
                            // From ten tiles on, positions come from left and top margins with
                            // START|TOP gravity. This case uses four columns by three rows, so a2
                            // 5 sits one quarter across and one third down.
                            boolean rangeCheck4 = 10 <= size && size <= 12;
                            if (rangeCheck4) {
                                int width_quarter = width / 4;
                                int height_thirds = height / 3;
                                params5.gravity = Gravity.START | Gravity.TOP;
                                if (a2 == 0) {
                                    params5.setMargins(0, 0, 0, 0);
                                } else if (a2 == 1) {
                                    params5.setMargins(width_quarter, 0, 0, 0);
                                } else if (a2 == 2) {
                                    params5.setMargins(width_quarter * 2, 0, 0, 0);
                                } else if (a2 == 3) {
                                    params5.setMargins(width_quarter * 3, 0, 0, 0);
                                } else if (a2 == 4) {
                                    params5.setMargins(0, height_thirds, 0, 0);
                                } else if (a2 == 5) {
                                    params5.setMargins(width_quarter, height_thirds, 0, 0);
                                } else if (a2 == 6) {
                                    params5.setMargins(width_quarter * 2, height_thirds, 0, 0);
                                } else if (a2 == 7) {
                                    params5.setMargins(width_quarter * 3, height_thirds, 0, 0);
                                } else if (a2 == 8) {
                                    params5.setMargins(0, height_thirds * 2, 0, 0);
                                } else if (a2 == 9) {
                                    params5.setMargins(width_quarter, height_thirds * 2, 0, 0);
                                } else if (a2 == 10) {
                                    params5.setMargins(width_quarter * 2, height_thirds * 2, 0, 0);
                                } else if (a2 == 11) {
                                    params5.setMargins(width_quarter * 3, height_thirds * 2, 0, 0);
                                }
                                params5.width = width_quarter;
                                params5.height = height_thirds;
                            } else {
                                // Five columns by three rows; for example a2 7 sits two fifths
                                // across and one third down.
                                boolean rangeCheck5 = 13 <= size && size <= 15;
                                if (rangeCheck5) {
                                    int width_quarter2 = width / 5;
                                    int height_thirds2 = height / 3;
                                    params5.gravity = Gravity.START | Gravity.TOP;
                                    if (a2 == 0) {
                                        params5.setMargins(0, 0, 0, 0);
                                    } else if (a2 == 1) {
                                        params5.setMargins(width_quarter2, 0, 0, 0);
                                    } else if (a2 == 2) {
                                        params5.setMargins(width_quarter2 * 2, 0, 0, 0);
                                    } else if (a2 == 3) {
                                        params5.setMargins(width_quarter2 * 3, 0, 0, 0);
                                    } else if (a2 == 4) {
                                        params5.setMargins(width_quarter2 * 4, 0, 0, 0);
                                    } else if (a2 == 5) {
                                        params5.setMargins(0, height_thirds2, 0, 0);
                                    } else if (a2 == 6) {
                                        params5.setMargins(width_quarter2, height_thirds2, 0, 0);
                                    } else if (a2 == 7) {
                                        params5.setMargins(width_quarter2 * 2, height_thirds2, 0, 0);
                                    } else if (a2 == 8) {
                                        params5.setMargins(width_quarter2 * 3, height_thirds2, 0, 0);
                                    } else if (a2 == 9) {
                                        params5.setMargins(width_quarter2 * 4, height_thirds2, 0, 0);
                                    } else if (a2 == 10) {
                                        params5.setMargins(0, height_thirds2 * 2, 0, 0);
                                    } else if (a2 == 11) {
                                        params5.setMargins(width_quarter2, height_thirds2 * 2, 0, 0);
                                    } else if (a2 == 12) {
                                        params5.setMargins(width_quarter2 * 2, height_thirds2 * 2, 0, 0);
                                    } else if (a2 == 13) {
                                        params5.setMargins(width_quarter2 * 3, height_thirds2 * 2, 0, 0);
                                    } else if (a2 == 14) {
                                        params5.setMargins(width_quarter2 * 4, height_thirds2 * 2, 0, 0);
                                    }
                                    params5.width = width_quarter2;
                                    params5.height = height_thirds2;
                                } else {
                                    // Five columns by four rows for 16 to 20 tiles; for example a2
                                    // 13 sits three fifths across and half way down.
                                    boolean rangeCheck6 = 16 <= size && size <= 20;
                                    if (rangeCheck6) {
                                        int width_quater = width / 5;
                                        int height_quater = height / 4;
                                        params5.gravity = Gravity.START | Gravity.TOP;
                                        if (a2 == 0) {
                                            params5.setMargins(0, 0, 0, 0);
                                        } else if (a2 == 1) {
                                            params5.setMargins(width_quater, 0, 0, 0);
                                        } else if (a2 == 2) {
                                            params5.setMargins(width_quater * 2, 0, 0, 0);
                                        } else if (a2 == 3) {
                                            params5.setMargins(width_quater * 3, 0, 0, 0);
                                        } else if (a2 == 4) {
                                            params5.setMargins(width_quater * 4, 0, 0, 0);
                                        } else if (a2 == 5) {
                                            params5.setMargins(0, height_quater, 0, 0);
                                        } else if (a2 == 6) {
                                            params5.setMargins(width_quater, height_quater, 0, 0);
                                        } else if (a2 == 7) {
                                            params5.setMargins(width_quater * 2, height_quater, 0, 0);
                                        } else if (a2 == 8) {
                                            params5.setMargins(width_quater * 3, height_quater, 0, 0);
                                        } else if (a2 == 9) {
                                            params5.setMargins(width_quater * 4, height_quater, 0, 0);
                                        } else if (a2 == 10) {
                                            params5.setMargins(0, height_quater * 2, 0, 0);
                                        } else if (a2 == 11) {
                                            params5.setMargins(width_quater, height_quater * 2, 0, 0);
                                        } else if (a2 == 12) {
                                            params5.setMargins(width_quater * 2, height_quater * 2, 0, 0);
                                        } else if (a2 == 13) {
                                            params5.setMargins(width_quater * 3, height_quater * 2, 0, 0);
                                        } else if (a2 == 14) {
                                            params5.setMargins(width_quater * 4, height_quater * 2, 0, 0);
                                        } else if (a2 == 15) {
                                            params5.setMargins(0, height_quater * 3, 0, 0);
                                        } else if (a2 == 16) {
                                            params5.setMargins(width_quater, height_quater * 3, 0, 0);
                                        } else if (a2 == 17) {
                                            params5.setMargins(width_quater * 2, height_quater * 3, 0, 0);
                                        } else if (a2 == 18) {
                                            params5.setMargins(width_quater * 3, height_quater * 3, 0, 0);
                                        } else if (a2 == 19) {
                                            params5.setMargins(width_quater * 4, height_quater * 3, 0, 0);
                                        }
                                        params5.width = width_quater;
                                        params5.height = height_quater;
                                    }
                                }
                            }
                        }
                    }
                }
                v2.setLayoutParams(params5);
            }
        }
    }

    public final void removeChannelView(ChannelPlayerView view, boolean closing) {
        // A tile that is not in views is ignored, so calling this twice for the same tile has no
        // further effect.
        if (!this.views.remove(view)) {
            return;
        }
        AnalyticsLogger.logPlayback(StringDecoder.decode(-11323876817308L));
        // Playback is stopped and released at once and the tile is marked paused, as onStop does;
        // the view itself leaves the holder later, on the main handler.
        view.playback.stop();
        view.paused = true;
        view.playback.release();
        if (Intrinsics.areEqual(this.soundView, view)) {
            this.soundView = null;
            // The size check runs after removal, so this fires when one or two tiles remain; the
            // first of them then gets full volume and becomes soundView.
            if (views.size() <= 2) {
                ChannelPlayerView stream = null;
                for (ChannelPlayerView candidate : views) {
                    if (!Intrinsics.areEqual(candidate, view)) {
                        stream = candidate;
                        break;
                    }
                }
                if (stream != null) {
                    this.soundView = stream;
                    PlayerBase player = stream.getPlayer();
                    if (player != null) {
                        player.setVolume(1.0f);
                    }
                }
            }
        }
        // If the removed tile was enlarged, the next layoutViews returns to the plain grid.
        if (Intrinsics.areEqual(this.fullscreenView, view)) {
            this.fullscreenView = null;
        }
        // RemoveViewTask detaches the view, and when closing is false it then queues the relayout.
        long delay = -1L;
        RemoveViewTask task = new RemoveViewTask(null, null, null, this, view, closing);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
        }
    }

    /** Goes back to the menu of the tile (the back action of its sub-sheets). */
    public final void moveChannel(int index, ChannelPlayerView view) {
        showViewMenu(index, view);
    }

    public final void showChannelMenu(final ChannelPlayerView v) {
        // With no tile given, picking a channel adds a new tile with mask 6, and picking a program
        // adds one with mask 4 so the program's tags are kept.
        if (v == null) {
            new ChannelActionSheet(null, null, null, null,
                    new Function2() {
                        @Override
                        public Object invoke(Object slot1, Object slot2) {
                            Channel ch = (Channel) slot2;
                            StringDecoder.decode(-7406866643356L);
                            addChannelView(StudioActivity.this, ch, null, false, 6);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function3() {
                        @Override
                        public Object invoke(Object slot1, Object slot2, Object slot3) {
                            Channel ch = (Channel) slot2;
                            Program prg = (Program) slot3;
                            StringDecoder.decode(-7441226381724L);
                            StringDecoder.decode(-7475586120092L);
                            addChannelView(StudioActivity.this, ch, prg.getTags(), false, 4);
                            return Unit.INSTANCE;
                        }
                    }, 15).show(this);
        } else {
            // With a tile given, the sheet starts from that tile's channel and image; a pick logs
            // the session, notifies the event bus as addChannelView does, and then rebinds the
            // same tile.
            final ChannelPlayerView playerWindow = v;
            Channel channel = v.getChannel();
            ChannelActionSheet sheet = new ChannelActionSheet(channel == null ? null : channel.imageUrl, null, null,
                    v.getChannel(),
                    new Function2() {
                        @Override
                        public Object invoke(Object slot1Category, Object slot2Channel) {
                            Channel ch = (Channel) slot2Channel;
                            StringDecoder.decode(-7497060956572L);
                            AnalyticsLogger.logSessionStop();
                            AnalyticsLogger.logPlayback(StringDecoder.decode(-7531420694940L));
                            ChannelEventBus.notifyPlayback(ChannelEventBus.INSTANCE, ch, null, null, 6);
                            assignChannel(StudioActivity.this, playerWindow, ch, null, false, 12);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function3() {
                        @Override
                        public Object invoke(Object slot1Category, Object slot2Channel, Object slot3Program) {
                            Channel ch = (Channel) slot2Channel;
                            Program prg = (Program) slot3Program;
                            StringDecoder.decode(-7565780433308L);
                            StringDecoder.decode(-7600140171676L);
                            AnalyticsLogger.logSessionStart();
                            AnalyticsLogger.logPlayback(StringDecoder.decode(-7621615008156L));
                            ChannelEventBus.notifyPlayback(ChannelEventBus.INSTANCE, ch, null, null, 6);
                            assignChannel(StudioActivity.this, playerWindow, ch, prg.getTags(), false, 8);
                            return Unit.INSTANCE;
                        }
                    },
                    6
            );
            sheet.show(this);
        }
    }

    public final void exitToPlayer() {
        // The activity finishes first. The player starts only if the first tile has a channel,
        // which it receives by key along with a boolean extra.
        finish();
        ChannelPlayerView first = CollectionsKt.firstOrNull(views);
        Channel ch;
        if (first == null) {
            ch = null;
        } else {
            ch = first.getChannel();
        }
        if (ch != null) {
            Intent intent = new Intent(this, PlayerActivity.class);
            intent.putExtra(StringDecoder.decode(-12015366551964L), true);
            intent.putExtra(StringDecoder.decode(-12036841388444L), ch.key);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        StringDecoder.decode(-14175735101852L);
        // While a sheet or dialog is open, keys skip the studio handling and go to the default
        // handler.
        if (!overlays.isEmpty()) {
            return super.onKeyDown(keyCode, event);
        }
        try {
            if (KeyCodeSets.keyzs.contains(keyCode)) {
                showStudioMenu();
                return true;
            }
            // startTracking is what lets the framework deliver onKeyLongPress for these keys.
            if (KeyCodeSets.touch_by_finger.contains(keyCode)) {
                event.startTracking();
                return true;
            }
            if (KeyCodeSets.NEXT_PREV.contains(keyCode)) {
                event.startTracking();
                return true;
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        StringDecoder.decode(-14291699218844L);
        // A long press on DPAD left or right (codes 21 and 22) moves the sound to the previous or
        // next tile, wrapping round. With three tiles and the sound on tile 0, left picks tile 2.
        // If no audible tile is in views, the first tile gets the sound.
        boolean rangeCheck = keyCode == 21 || keyCode == 22;
        if (rangeCheck) {
            if (views.size() > 1) {
                ChannelPlayerView first = null;
                ChannelPlayerView next = this.soundView;
                if (next != null) {
                    int ix = views.indexOf(next);
                    if (ix != -1) {
                        int index = keyCode == 21 ? ix > 0 ? ix - 1 : views.size() - 1 : ix < views.size() - 1 ? ix + 1 : 0;
                        first = views.get(index);
                    }
                }
                if (first == null) {
                    first = CollectionsKt.firstOrNull(views);
                }
                if (first != null) {
                    selectSoundView(first);
                }
            }
            return true;
        } else if (keyCode == 19) {
            showChannelPicker(this.fullscreenView);
            return true;
        } else if (KeyCodeSets.NEXT_PREV.contains(keyCode)) {
            exitToPlayer();
            return true;
        } else {
            return super.onKeyLongPress(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        StringDecoder.decode(-14201504905628L);
        // Canceled releases go to the default handler.
        if (event.isCanceled()) {
            return super.onKeyUp(keyCode, event);
        }
        // Digit keys 1 to 9 (codes 8 to 16) map to tiles 0 to 8; pressing 5 with only three tiles
        // opens the add-channel menu instead.
        boolean isDigit = 8 <= keyCode && keyCode <= 16;
        try {
            if (isDigit) {
                int num1 = keyCode - 8;
                if (this.views.size() > num1) {
                    ChannelPlayerView v = this.views.get(num1);
                    StringDecoder.decode(-14227274709404L);
                    showViewMenu(num1, v);
                } else {
                    showChannelMenu(null);
                }
                return true;
            }
            // A short left or right enlarges the previous or next tile, wrapping round, and gives
            // it the sound; with four tiles and tile 3 enlarged, right goes to tile 0, and with no
            // tile enlarged the first is taken.
            if (keyCode == 21 || keyCode == 22) {
                if (this.views.size() > 1) {
                    ChannelPlayerView first = null;
                    ChannelPlayerView current = this.fullscreenView;
                    int ix;
                    if (current != null && (ix = this.views.indexOf(current)) != -1) {
                        int index = keyCode == 21 ? ix > 0 ? ix - 1 : this.views.size() - 1 : ix < this.views.size() - 1 ? ix + 1 : 0;
                        first = this.views.get(index);
                    }
                    if (first == null) {
                        first = CollectionsKt.firstOrNull(this.views);
                    }
                    if (first != null) {
                        AnalyticsLogger.logPlayback(StringDecoder.decode(-13114878179740L));
                        selectSoundView(first);
                        this.fullscreenView = first;
                        layoutViews();
                        updateLabels();
                    }
                }
                return true;
            } else if (keyCode == 20) {
                if (this.fullscreenView != null) {
                    AnalyticsLogger.logPlayback(StringDecoder.decode(-13080518441372L));
                    this.fullscreenView = null;
                    layoutViews();
                    updateLabels();
                }
                return true;
            } else if (keyCode == 19) {
                showChannelMenu(this.fullscreenView);
                return true;
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean isPlayerActivity() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The saved window brightness is applied first, and an overlay alpha of 1 or more means no
        // dimming is applied.
        FrameLayout layout = topLayer;
        Number attrBrightness = BrightnessOverlay.savedAlpha;
        if (attrBrightness != null) {
            float brightness = attrBrightness.floatValue();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = brightness;
            getWindow().setAttributes(lp);
        }
        Number overlayAlpha = BrightnessOverlay.overlayAlpha;
        if (overlayAlpha != null) {
            float alpha = overlayAlpha.floatValue();
            if (!(alpha >= 1.0F)) {
                BrightnessOverlay.INSTANCE.applyOverlayAlpha(this, layout, alpha);
            }
        }
        // Tiles marked paused were stopped and released by onStop, so they are rebound from their
        // channel, while the others were only paused and just resume. A paused tile without a
        // channel loses its mark but is not rebound.
        for (ChannelPlayerView v : views) {
            if (v.paused) {
                v.paused = false;
                Channel ch = v.channel;
                if (ch == null) {
                    continue;
                }
                v.bind(ch, v.getEpg(), null);
                continue;
            }
            v.playback.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This only pauses playback; onStop does the full release.
        for (ChannelPlayerView v : views) {
            v.playback.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The paused mark tells onResume to bind these tiles again instead of resuming them.
        for (ChannelPlayerView v : this.views) {
            v.playback.stop();
            v.paused = true;
            v.playback.release();
        }
    }

    @Override
    public String getLogName() {
        return StringDecoder.decode(-11216502634908L);
    }
}
