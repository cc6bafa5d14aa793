/*
 * Opens a numeric text input prefilled with the channel's current number. On submit, the text goes
 * to ChangeNumberHandler, which checks for a clash before applying it. The activity, channel and
 * three callbacks are copied into that handler, so it can rebuild the channel menu afterwards.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.player2.BottomSheet;
import app.player2.TextInputDialog;
import app.settings.ResourceFormatter;
import wl.ztv.R;

public final class ShowChangeNumberDialog extends Lambda implements Function0 {

    public final int number;

    public final Activity activity;

    public final Channel channel;

    public final Function0<Unit> callback;

    public final Function1<Channel, Unit> channelCallback;

    public final Function1<BottomSheet, Unit> sheetCallback;

    public ShowChangeNumberDialog(int number, Activity activity, Channel channel, Function0<Unit> callback, Function1<? super Channel, Unit> channelCallback, Function1<? super BottomSheet, Unit> sheetCallback) {
        super(0);
        this.number = number;
        this.activity = activity;
        this.channel = channel;
        this.callback = callback;
        this.channelCallback = (Function1<Channel, Unit>) channelCallback;
        this.sheetCallback = (Function1<BottomSheet, Unit>) sheetCallback;
    }

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.INSTANCE;
        // The title appends the range " (0, 1-9999)" to the change-number text. This dialog only
        // displays the range and does not enforce it.
        TextInputDialog dialog = new TextInputDialog(ResourceFormatter.format(R.string.ch_opt_change_number, " (0, 1-9999)"), true, false, 4);
        // stringPlus("", number) turns the number into text, so 42 becomes "42". That text is set
        // as both the shown text and the initial value.
        String current = Intrinsics.stringPlus("", this.number);
        if (current != null) {
            dialog.text = current.toString();
            dialog.value = current.toString();
        }
        dialog.inputType = "123";
        Activity activity = this.activity;
        Channel channel = this.channel;
        Function0<Unit> callback = this.callback;
        Function1<Channel, Unit> channelCallback = this.channelCallback;
        Function1<BottomSheet, Unit> sheetCallback = this.sheetCallback;
        dialog.showInputDialog(activity, null, new ChangeNumberHandler(channel, activity, callback, channelCallback, sheetCallback));
        return Unit.INSTANCE;
    }
}
