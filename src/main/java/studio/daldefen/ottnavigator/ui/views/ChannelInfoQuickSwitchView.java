/*
 * Overlay for quick channel switching in the player. step moves a selection through the channels
 * of the category chosen by getCurrentChannel and shows the selected channel with up to two
 * neighbours on each side. It then arms a delayed runnable that hides the overlay and starts
 * playback. model must be set before step or getCurrentChannel is called. pendingUpdate and
 * onConfirm hold that runnable until it runs.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.lazy.Closeables;
import app.player.PlaybackController;
import app.catalog.ChannelManager;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.preview.ChannelIndexMapper;
import app.preview.QuickSwitchHider;
import app.preview.QuickSwitchViewFactory;
import app.provider.IconCategory;
import app.settings.Settings;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Lazy;

import kotlin.Pair;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

import wl.ztv.R;

public final class ChannelInfoQuickSwitchView extends FrameLayout {
    public PlaybackController model;
    public Runnable pendingUpdate;
    /**
     * Built on the first getValue, which step makes only after the constructor has inflated the
     * layout.
     */
    public final Lazy<QuickSwitchViews> views = Closeables.lazy(new QuickSwitchViewFactory(this));
    /**
     * Index into the channel list that step last showed; -1 until step first places it.
     */
    public int selectedIndex = -1;

    public final class ChannelSlot {
        public final ViewGroup container;
        public final ChannelIconView icon;
        public final TextView name;
        public final TextView currentShow;

        public ChannelSlot(ViewGroup viewGroup) {
            this.container = viewGroup;
            this.icon = (ChannelIconView) viewGroup.findViewById(R.id.channel_icon);
            this.name = (TextView) viewGroup.findViewById(R.id.channel_name);
            this.currentShow = (TextView) viewGroup.findViewById(R.id.current_show);
            // Clears the icon's background so the slot's own background shows through.
            this.icon.setBackground(null);
        }
    }

    public class QuickSwitchViews {
        public final ChannelIconView channelIcon = (ChannelIconView) ChannelInfoQuickSwitchView.this.findViewById(R.id.channel_info_icon);
        public final View selectedChannelView = ChannelInfoQuickSwitchView.this.findViewById(R.id.selected_channel);
        public final TextView channelName = (TextView) ChannelInfoQuickSwitchView.this.findViewById(R.id.channel_info_name);
        public final TextView currentShow = (TextView) ChannelInfoQuickSwitchView.this.findViewById(R.id.channel_info_current_show);
        public final ChannelSlot prevSlot2 = new ChannelSlot((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.prev_p2));
        public final ChannelSlot prevSlot1 = new ChannelSlot((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.prev_p1));
        public final ChannelSlot nextSlot1 = new ChannelSlot((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.next_p1));
        public final ChannelSlot nextSlot2 = new ChannelSlot((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.next_p2));

        public QuickSwitchViews() {
        }
    }

    /** The child views under the name the lazy factory builds them by. */
    public final class ItemAdapter extends QuickSwitchViews {
    }

    /** What the confirm key runs while the view is open (switch to the selected channel). */
    public Runnable onConfirm;

    /** Whether the quick switch shows. */
    public final boolean isOpen() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Up/down and channel +/- in the player: moves the selection by step through the channels of
     * getCurrentChannel's category (from the channel that plays when the view opens) and shows it
     * between its neighbours. The selected channel plays once no key came for the quick channel
     * switch delay, or at once on OK (onConfirm); then QuickSwitchHider hides the view.
     */
    public final void step(PlayerActivity activity, int step) {
        Category category = getCurrentChannel();
        List<Channel> channels = ChannelManager.listChannels(PlaybackManager.channels, category, false, false, false, false, 30);
        if (channels == null || channels.isEmpty()) {
            return;
        }
        if (!isOpen()) {
            // Opening afresh re-anchors on the playing channel, using the index that
            // ChannelIndexMapper gives as the pair's second value. While the overlay is open,
            // steps continue from the last selection.
            selectedIndex = (Integer) ((Pair) new ChannelIndexMapper(channels).invoke(model.channel)).getSecond();
        }
        int size = channels.size();
        // A -1 index stepping back starts from 0, so it lands on the last channel. The wrap keeps
        // the result within 0..size-1 even for negative sums: with 10 channels, index 0 and step
        // -1 give ((-1 % 10) + 10) % 10 = 9, and 9 with step 1 gives 0.
        int from = selectedIndex < 0 && step < 0 ? 0 : selectedIndex;
        selectedIndex = ((from + step) % size + size) % size;
        Channel channel = channels.get(selectedIndex);
        QuickSwitchViews shown = views.getValue();
        shown.channelIcon.setChannel(channel);
        shown.channelName.setText(channel.getDisplayName());
        shown.currentShow.setText(showOf(channel));
        ChannelSlot[] slots = {shown.prevSlot2, shown.prevSlot1, shown.nextSlot1, shown.nextSlot2};
        int[] offsets = {-2, -1, 1, 2};
        for (int i = 0; i < slots.length; i++) {
            // A neighbour that would repeat a channel already shown is left out.
            boolean fits = size > 2 * Math.abs(offsets[i]);
            slots[i].container.setVisibility(fits ? View.VISIBLE : View.INVISIBLE);
            if (fits) {
                Channel other = channels.get(((selectedIndex + offsets[i]) % size + size) % size);
                slots[i].icon.setChannel(other);
                slots[i].name.setText(other.getDisplayName());
                slots[i].currentShow.setText(showOf(other));
            }
        }
        // The breadcrumb carries the category used for this list, so the new playback keeps
        // switching within the same category unless getCurrentChannel rejects it.
        Bread bread = Bread.Companion.createBread(channel, category, null);
        // Cancels the previous timer so that only the latest selection fires; each key press
        // restarts the delay.
        removeCallbacks(pendingUpdate);
        pendingUpdate = () -> {
            removeCallbacks(pendingUpdate);
            pendingUpdate = null;
            onConfirm = null;
            post(new QuickSwitchHider(null, new WeakReference<>(this), null, this));
            // Playback starts only when the selection differs from the playing channel; stepping
            // back to that channel just hides the overlay.
            if (!channel.equals(model.channel)) {
                activity.startPlayback(0, null, channel, bread, 0, 0L, false);
            }
        };
        onConfirm = pendingUpdate;
        setVisibility(View.VISIBLE);
        postDelayed(pendingUpdate, Settings.getLong$default(Settings.QUICK_CHANNEL_SWITCH_DELAY, false, 1, null));
    }

    private static String showOf(Channel channel) {
        // Looks up the archive program running now, shifted by the clock offset; when there is
        // none, the result is an empty string.
        EpgProgram program = PlaybackManager.archiveService.findProgramAt(channel, System.currentTimeMillis() + CrashReporter.clockOffset, false);
        return program == null ? "" : program.title;
    }

    public ChannelInfoQuickSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.channel_info_quickswitch, this);
        // Colour 0 is fully transparent, which removes the overlay background.
        if (Settings.getBoolean(Settings.channelInfoBgTransparent, false, 1, null)) {
            findViewById(R.id.channel_info_qs__bg).setBackgroundColor(0);
        }
    }

    /**
     * True from a step until its runnable has run.
     */
    public final boolean hasPendingUpdate() {
        return this.pendingUpdate != null;
    }

    /**
     * Picks the category to switch within. With both useFallbackCategory and disableSwitchPreview
     * off, the trail's category wins unless it is the Recent icon category. Otherwise, channels
     * matched by syncService use the default category when lastSelectedIndex is non-negative, and
     * other channels use their own category. With either setting on, the fallback category is
     * used.
     */
    public final Category getCurrentChannel() {
        Boolean bool = FlagCache.useFallbackCategory;
        // The setting is read once, then reused from FlagCache while that cache is non-null.
        if (bool == null) {
            bool = Boolean.valueOf(Settings.getBoolean(Settings.useFallbackCategory, false, 1, null));
            FlagCache.useFallbackCategory = bool;
        }
        if (!bool.booleanValue() && !Settings.getBoolean(Settings.disableSwitchPreview, false, 1, null)) {
            PlaybackController playbackController = this.model;
            // Throws NullPointerException when model has not been set.
            Objects.requireNonNull(playbackController);
            Bread bread = playbackController.breadcrumb;
            Category findCategory = bread == null ? null : bread.findCategory();
            // A Recent category is rejected, so the choice falls through to the channel-based rule
            // below.
            if (findCategory != null && ((findCategory == null || findCategory.iconCategory != IconCategory.Recent ? 1 : 0) == 0)) {
                findCategory = null;
            }
            if (findCategory != null) {
                return findCategory;
            }
            PlaybackController playbackController2 = this.model;
            Objects.requireNonNull(playbackController2);
            Channel channel = playbackController2.channel;
            return (PlaybackManager.syncService.matches(channel) && Settings.getInt(Settings.lastSelectedIndex, false, 1, null) >= 0) ? (Category) ((Lazy) ChannelDefaults.defaultCategory).getValue() : channel.category;
        }
        return (Category) ((Lazy) ChannelDefaults.fallbackCategory).getValue();
    }
}
