/*
 * Shows a sheet for choosing a channel's offset from UTC, one row per value from -12 to 12. Each
 * row carries a MapChannelToEpgAction holding its offset and the captured channel, activity and
 * callbacks, and the row equal to the stored offset is checked. The sheet also receives a
 * TimeZoneSettingsAction built from the same values, which calls the channel menu builder again.
 */
package app.actions;

import android.app.Activity;
import app.catalog.ChannelMeta;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.settings.ResourceFormatter;
import wl.ztv.R;

public final class TimeShiftListAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Channel $channel;
    public final Function1<Channel, Unit> $onChannelChange;
    public final Function0<Unit> $onDone;
    public final Function1<BottomSheet, Unit> $onSettingChange;
    public final ChannelMeta $settings;

    public TimeShiftListAction(ChannelMeta channelMeta, Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.$settings = channelMeta;
        this.$activity = activity;
        this.$channel = channel;
        this.$onDone = function0;
        this.$onChannelChange = (Function1<Channel, Unit>) function1;
        this.$onSettingChange = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.INSTANCE;
        BottomSheet bottomSheet = new BottomSheet(ResourceFormatter.formatResource(R.string.cfg_time_shift_from_utc, " (TZ)"), new TimeZoneSettingsAction(this.$channel, this.$activity, this.$onDone, this.$onChannelChange, this.$onSettingChange), false, 4);
        // The do-while covers -12 through 12 inclusive, giving 25 rows in ascending order.
        int i = -12;
        do {
            int i2 = i + 1;
            String valueOf = String.valueOf(i);
            // The stored offset is read again for each row. A null tz counts as 0, so a channel
            // with no offset set shows "0" as checked.
            Integer num = this.$settings.tz;
            BottomSheet.addItem$default(bottomSheet, valueOf, 0, null, 0, new MapChannelToEpgAction(this.$channel, this.$activity, this.$onDone, this.$onChannelChange, this.$onSettingChange, i), null, false, false, null, null, null, null, i == (num != null ? num.intValue() : 0), false, null, null, null, null, 258030);
            i = i2;
        } while (i <= 12);
        // The sheet is shown on the captured activity only after all 25 rows exist.
        bottomSheet.show(this.$activity);
        return Unit.INSTANCE;
    }
}
