/*
 * Closes the number overlay and, if a channel was found, switches to it. run first clears the
 * owner's pendingUpdate, but only while it still refers to this instance. It then dismisses the
 * owner's dialog if one exists and hands a non-null channel to owner.onSelect. A null channel
 * means the overlay only closes, and any Exception is reported instead of propagated.
 */
package u4;

import android.app.Dialog;

import app.channel.Channel;
import app.config.CrashReporter;
import app.player2.ChannelNumberSwitch;

/**
 * The delayed switch of the number overlay: closes the overlay and hands the channel found for the
 * typed number (if any) to the switch's callback.
 */
public final class PendingUpdate implements Runnable {
    public final ChannelNumberSwitch owner;
    public final Channel channel;

    public PendingUpdate(ChannelNumberSwitch owner, Channel channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public void run() {
        try {
            // The identity check keeps an older runnable from wiping out a newer pending update
            // that the owner has since stored.
            if (owner.pendingUpdate == this) {
                owner.pendingUpdate = null;
            }
            Dialog dialog = owner.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (channel != null) {
                owner.onSelect.invoke(channel);
            }
        } catch (Exception e) {
            // Only Exception is caught; an Error thrown by the dialog or the callback leaves run.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
