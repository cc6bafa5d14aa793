/*
 * Handles the text entered as a channel's new number. It parses the text and checks whether
 * another channel in the same category already holds that number. Without a clash it stores the
 * number and reopens the channel menu; with one it shows a bottom sheet with two choices. The
 * activity and the three callbacks are passed unchanged to every follow-up action, so each of them
 * can rebuild the same menu.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.player2.BottomSheet;
import app.settings2.StringUtils;
import wl.ztv.R;

public final class ChangeNumberHandler extends Lambda implements Function1 {

    public final Channel channel;

    public final Activity activity;

    public final Function0<Unit> callback;

    public final Function1<Channel, Unit> channelCallback;

    public final Function1<BottomSheet, Unit> sheetCallback;

    public ChangeNumberHandler(Channel channel, Activity activity, Function0<Unit> callback, Function1<? super Channel, Unit> channelCallback, Function1<? super BottomSheet, Unit> sheetCallback) {
        super(1);
        this.channel = channel;
        this.activity = activity;
        this.callback = callback;
        this.channelCallback = (Function1<Channel, Unit>) channelCallback;
        this.sheetCallback = (Function1<BottomSheet, Unit>) sheetCallback;
    }

    @Override
    public Object invoke(Object str) {
        // Text that does not parse falls back to 0, so input such as "12a" is handled as number 0.
        int number = StringUtils.toIntOrDefault((String) str, 0);
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        ChannelCache cache = PlaybackManager.syncService;
        Channel existing = cache.findChannel(number, true, false, this.channel.category);
        // Finding this same channel counts as no clash, so re-entering the current number simply
        // stores it again.
        if (existing != null && !Intrinsics.areEqual(existing, this.channel)) {
            AppContext appContext = AppContext.INSTANCE;
            // The sheet is titled with the number-taken message. The first item is labeled with
            // the change-number text and "<this channel> = n", and runs ShowMenuAction with the
            // number. The second item is labeled with the cancel text and "<existing channel> =
            // n", and runs ShowDetailsAction without the number.
            BottomSheet sheet = new BottomSheet(AppContext.getContext().getString(R.string.number_already_taken), new OpenSettingsAction2(this.channel, this.activity, this.callback, this.channelCallback, this.sheetCallback), false, 4);
            BottomSheet.addItem(sheet, AppContext.getContext().getString(R.string.ch_opt_change_number), 0, this.channel.getDisplayName() + " = " + number, 0, new ShowMenuAction(this.channel, number, this.activity, this.callback, this.channelCallback, this.sheetCallback), null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
            String string = AppContext.getContext().getString(android.R.string.cancel);
            BottomSheet.addItem(sheet, string, 0, existing.getDisplayName() + " = " + number, 0, new ShowDetailsAction(this.channel, this.activity, this.callback, this.channelCallback, this.sheetCallback), null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
            sheet.show(this.activity);
        } else {
            // No clash: the number is written to the cache before the channel menu is reopened, so
            // the menu shows the new number.
            cache.setNumber(this.channel, number);
            ChannelMenu.INSTANCE.show(this.channel, this.activity, this.callback, this.channelCallback, this.sheetCallback);
        }
        return Unit.INSTANCE;
    }
}
