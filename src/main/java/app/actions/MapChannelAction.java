/*
 * Builds and shows a bottom sheet of mapping options for a channel entry. Nothing happens for a
 * null entry or when the mapping-enabled setting is on. Otherwise the sheet takes the entry's
 * number and offers up to three items: map to EPG, time shift from UTC showing the stored tz, and
 * map to logo. The EPG and logo items are left out when AppState.flagEnabled is set, and the logo
 * item also needs a non-blank logo source. Each item's action is given the activity, the entry and
 * the callbacks it needs.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelMeta;
import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.playback.AppState;
import app.settings.ResourceFormatter;
import app.settings.Settings;
import wl.ztv.R;

public final class MapChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel entry;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onEntry;
    public final kotlin.jvm.functions.Function1<BottomSheet, kotlin.Unit> onInfo;

    public MapChannelAction(Channel entry, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDone, kotlin.jvm.functions.Function1<? super Channel, kotlin.Unit> onEntry,
            kotlin.jvm.functions.Function1<? super BottomSheet, kotlin.Unit> onInfo) {
        super(0);
        this.entry = entry;
        this.activity = activity;
        this.onDone = onDone;
        this.onEntry = (kotlin.jvm.functions.Function1<Channel, kotlin.Unit>) onEntry;
        this.onInfo = (kotlin.jvm.functions.Function1<BottomSheet, kotlin.Unit>) onInfo;
    }

    @Override
    public Object invoke() {
        boolean mappingEnabled;
        Channel entry = this.entry;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
        kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onEntry = this.onEntry;
        kotlin.jvm.functions.Function1<BottomSheet, kotlin.Unit> onInfo = this.onInfo;
        if (entry != null) {
            Boolean cached = FlagCache.mappingEnabled;
            // The setting is read once and kept in FlagCache.mappingEnabled; later calls use the
            // cached value, so a changed setting is not seen until that cache is cleared.
            if (cached == null) {
                mappingEnabled = Settings.getBoolean$default(Settings.MAPPING_ENABLED, false, 1, null);
                FlagCache.mappingEnabled = Boolean.valueOf(mappingEnabled);
            } else {
                mappingEnabled = cached.booleanValue();
            }
            // The sheet is built only when mappingEnabled is false; with it true the call returns
            // Unit and shows nothing.
            if (!mappingEnabled) {
                BottomSheet bottomSheet = new BottomSheet(entry.number, new ShowEntryDialogAction(entry, activity, onDone, onEntry, onInfo), false, 4);
                ChannelMeta state = PlaybackManager.syncService.getState(entry);
                // The flag is read once into a local, so the EPG and logo items below are both
                // decided by the same value.
                boolean flagEnabled = AppState.flagEnabled;
                if (!flagEnabled) {
                    BottomSheet.addItem$default(bottomSheet, null, R.string.map_channel_to_epg, null, 0, new LoadEpgInBackground(activity, entry, onDone, onEntry), null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L2, null, null, null, false, null, null, null, null, 261613);
                }
                String formatResource = ResourceFormatter.formatResource(R.string.cfg_time_shift_from_utc, " (TZ)");
                // A null tz gives the item no value text; otherwise the offset is shown as its
                // decimal string, e.g. 3 becomes "3".
                Integer num = state.tz;
                BottomSheet.addItem$default(bottomSheet, formatResource, 0, num != null ? num.toString() : null, 0, new TimeShiftListAction(state, activity, entry, onDone, onEntry, onInfo), null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j2, null, null, null, false, null, null, null, null, 261482);
                if (!flagEnabled) {
                    String string = Settings.getString(Settings.LOGO_SOURCE, false, 1, null);
                    // the logo item is offered only when a logo source is configured
                    if (!(string == null || kotlin.text.StringsKt.isBlank(string))) {
                        BottomSheet.addItem$default(bottomSheet, AppContext.getContext().getString(R.string.ch_man_map_to_logo), 0, state.logoFile, 0, new ScheduleSearchAction(activity, entry, onDone, onEntry, onInfo, state), null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l0, null, null, null, false, null, null, null, null, 261610);
                    }
                }
                // Shown only after every item has been added, so the sheet opens with its full
                // list.
                bottomSheet.show(activity);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
