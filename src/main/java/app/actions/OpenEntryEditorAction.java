package app.actions;

import android.app.Activity;

import app.channel.Channel;
import app.player2.BottomSheet;

/**
 * Deferred action that opens the channel menu for an entry with the given callbacks.
 */
public final class OpenEntryEditorAction extends ab.i_2 implements za.a_2 {
    public final Channel entry;
    public final Activity activity;
    public final za.a_2<oa.j_2> onDone;
    public final za.l_2<Channel, oa.j_2> onEntry;
    public final za.l_2<BottomSheet, oa.j_2> onInfo;

    public OpenEntryEditorAction(Channel entry, Activity activity, za.a_2<oa.j_2> onDone, za.l_2<? super Channel, oa.j_2> onEntry,
            za.l_2<? super BottomSheet, oa.j_2> onInfo) {
        super(0);
        this.entry = entry;
        this.activity = activity;
        this.onDone = onDone;
        this.onEntry = (za.l_2<Channel, oa.j_2>) onEntry;
        this.onInfo = (za.l_2<BottomSheet, oa.j_2>) onInfo;
    }

    @Override
    public Object invoke() {
        // All three callbacks are passed through unchanged; ChannelMenu decides when each is
        // called.
        ChannelMenu.INSTANCE.buildMenu(this.entry, this.activity, this.onDone, this.onEntry, this.onInfo);
        return oa.j_2.a;
    }
}
