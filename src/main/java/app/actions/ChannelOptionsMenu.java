/*
 * Builds and shows a bottom sheet of management toggles for one channel: show or hide, allow or
 * restrict access, and child mode on or off. Each pair picks one item from the channel's current
 * ChannelMeta. Nothing is shown when the channel is null or the hide-channel-menu setting is on.
 * The sheet is titled with the channel number, and its header action receives the channel, the
 * activity and all three callbacks.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import app.player2.BottomSheet;
import app.catalog.ChannelMeta;
import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.settings.Settings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import wl.ztv.R;

public final class ChannelOptionsMenu extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final Channel channel;
    public final Function1<Channel, Unit> onChannelUpdated;
    public final Function1<BottomSheet, Unit> onMenuCreated;
    /**
     * Passed only to the header action and to the hide action; the other toggles do not receive
     * it.
     */
    public final Function0<Unit> onRefresh;

    public ChannelOptionsMenu(Channel channel, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onRefresh = function0;
        this.onChannelUpdated = (Function1<Channel, Unit>) function1;
        this.onMenuCreated = (Function1<BottomSheet, Unit>) function12;
    }

    @Override // functions.Function0
    public Unit invoke() {
        Channel it = this.channel;
        Activity act = this.activity;
        Function0<Unit> function0 = this.onRefresh;
        Function1<Channel, Unit> function1 = this.onChannelUpdated;
        Function1<BottomSheet, Unit> function12 = this.onMenuCreated;
        MaterialDrawableBuilder.IconValue childIcon = MaterialDrawableBuilder.IconValue.CHILD_MODE;
        // A null channel returns Unit without showing any UI.
        if (it != null) {
            // The flag is read from the settings once and then kept in FlagCache
            Boolean cached = FlagCache.hideChannelMenu;
            boolean z;
            if (cached == null) {
                // After the first read, later calls reuse the cached value and do not re-read the
                // setting.
                z = Settings.isEnabled(Settings.HIDE_CHANNEL_MENU, false, 1, null);
                FlagCache.hideChannelMenu = z;
            } else {
                z = cached;
            }
            if (!z) {
                BottomSheet menu = new BottomSheet(it.number, new ShowPickerAction(it, act, function0, function1, function12), false, 4);
                ChannelMeta channelMeta = PlaybackManager.channelManager.getChannelMeta(it);
                // Meta flags are compared with Boolean.TRUE, so a null flag counts as false and
                // shows the hide, restrict and child-on items.
                if (Intrinsics.areEqual(channelMeta.hide, Boolean.TRUE)) {
                    BottomSheet.addItem(menu, null, R.string.ch_manage_show, null, 0, new SaveAndNotifyAction(it), null, false, true, null,
                            MaterialDrawableBuilder.IconValue.SHOW, null, null, null, false, null, null, null, null, 261485);
                } else {
                    // Only the hide action gets onRefresh and the activity along with the channel.
                    BottomSheet.addItem(menu, null, R.string.channel_more_hide_desc, null, 0, new SaveItemAction(it, function0, act), null, false,
                            true, null, MaterialDrawableBuilder.IconValue.HIDE, null, null, null, false, null, null, null, null, 261485);
                }
                if (Intrinsics.areEqual(channelMeta.restricted, Boolean.TRUE)) {
                    // Only the allow-access action among the toggles receives the activity.
                    BottomSheet.addItem(menu, null, R.string.ch_man_allow_access, null, 0, new ToggleEnabledAction(it, act), null, false,
                            false, null, MaterialDrawableBuilder.IconValue.ALLOW_ACCESS, null, null, null, false, null, null, null, null, 261613);
                } else {
                    BottomSheet.addItem(menu, null, R.string.ch_man_restrict_access, null, 0, new MarkEntryAction(it), null, false, false,
                            null, MaterialDrawableBuilder.IconValue.RESTRICT_ACCESS, null, null, null, false, null, null, null, null, 261613);
                }
                if (Intrinsics.areEqual(channelMeta.child, Boolean.TRUE)) {
                    BottomSheet.addItem(menu, null, R.string.ch_manage_child_off, null, 0, new ClearEntryNameAction(it), null, false,
                            true, null, childIcon, null, null, null, false, null, null, null, null, 261485);
                } else {
                    BottomSheet.addItem(menu, null, R.string.ch_manage_child_on, null, 0, new MarkEnabledAction(it), null, false, true,
                            null, childIcon, null, null, null, false, null, null, null, null, 261485);
                }
                // The sheet is shown only after all three toggle items have been added.
                menu.show(act);
            }
        }
        return Unit.INSTANCE;
    }
}
