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
import app.preview.QuickSwitchViewFactory;
import app.provider.IconCategory;
import app.settings.Settings;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Lazy;

import studio.daldefen.ottnavigator.ui.Bread;

import wl.ztv.R;

public final class ChannelInfoQuickSwitchView extends FrameLayout {
    public PlaybackController model;
    public Runnable pendingUpdate;
    /**
     * The child views are looked up lazily, so the inflation in the constructor must happen first.
     */
    public final Lazy<QuickSwitchViews> views = Closeables.lazy(new QuickSwitchViewFactory(this));
    /**
     * -1 means no slot is selected.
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

    public ChannelInfoQuickSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.channel_info_quickswitch, this);
        if (Settings.getBoolean(Settings.channelInfoBgTransparent, false, 1, null)) {
            findViewById(R.id.channel_info_qs__bg).setBackgroundColor(0);
        }
    }

    public final boolean hasPendingUpdate() {
        return this.pendingUpdate != null;
    }

    /**
     * Returns the category used to list channels for quick switching, not a channel.
     */
    public final Category getCurrentChannel() {
        Boolean bool = FlagCache.useFallbackCategory;
        // The setting is read once and cached in a shared static, so later changes to it are not
        // seen until the cache is cleared.
        if (bool == null) {
            bool = Boolean.valueOf(Settings.getBoolean(Settings.useFallbackCategory, false, 1, null));
            FlagCache.useFallbackCategory = bool;
        }
        // When the fallback flag or the preview-disable setting is on, the fallback category is
        // always returned.
        if (!bool.booleanValue() && !Settings.getBoolean(Settings.disableSwitchPreview, false, 1, null)) {
            PlaybackController playbackController = this.model;
            // model must be set before this is called; a null model throws.
            Objects.requireNonNull(playbackController);
            Bread bread = playbackController.breadcrumb;
            Category findCategory = bread == null ? null : bread.findCategory();
            // A breadcrumb category is kept only when its icon category is Recent; any other
            // category falls through to the channel-based choice.
            if (findCategory != null && ((findCategory == null || findCategory.iconCategory != IconCategory.Recent ? 1 : 0) == 0)) {
                findCategory = null;
            }
            if (findCategory != null) {
                return findCategory;
            }
            PlaybackController playbackController2 = this.model;
            Objects.requireNonNull(playbackController2);
            Channel channel = playbackController2.channel;
            // The default category is used only for channels matched by the sync service and when
            // a saved index is non-negative; otherwise the channel's own category is used.
            return (PlaybackManager.syncService.matches(channel) && Settings.getInt(Settings.lastSelectedIndex, false, 1, null) >= 0) ? (Category) ((Lazy) ChannelDefaults.defaultCategory).getValue() : channel.category;
        }
        return (Category) ((Lazy) ChannelDefaults.fallbackCategory).getValue();
    }
}
