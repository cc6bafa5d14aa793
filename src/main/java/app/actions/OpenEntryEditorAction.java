/*
 * Deferred action that opens the channel menu from ChannelMenu for one entry, forwarding the
 * activity and all three callbacks unchanged; it holds no state beyond these captured values.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import app.player2.BottomSheet;

public final class OpenEntryEditorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel entry;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onEntry;
    public final kotlin.jvm.functions.Function1<BottomSheet, kotlin.Unit> onInfo;

    public OpenEntryEditorAction(Channel entry, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onDone, kotlin.jvm.functions.Function1<? super Channel, kotlin.Unit> onEntry,
            kotlin.jvm.functions.Function1<? super BottomSheet, kotlin.Unit> onInfo) {
        super(0);
        this.entry = entry;
        this.activity = activity;
        this.onDone = onDone;
        // The casts narrow the wildcard parameter types so both callbacks can be stored as plain
        // Function1 fields and passed on to buildMenu.
        this.onEntry = (kotlin.jvm.functions.Function1<Channel, kotlin.Unit>) onEntry;
        this.onInfo = (kotlin.jvm.functions.Function1<BottomSheet, kotlin.Unit>) onInfo;
    }

    @Override
    public Object invoke() {
        ChannelMenu.INSTANCE.buildMenu(this.entry, this.activity, this.onDone, this.onEntry, this.onInfo);
        return kotlin.Unit.INSTANCE;
    }
}
