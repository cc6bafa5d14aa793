/*
 * This deferred import step handles one channel. When invoked, it records the chosen file on the
 * channel's sync state through SetFileNameAction and stores the path as a channel extra. It then
 * rebuilds the channel menu with the caller's three callbacks. Both records are written before
 * buildMenu is called.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class ImportAction extends Lambda implements Function0 {
    public final Activity activity;

    public final File file;

    public final Channel item;

    public final Function0<Unit> onDone;

    public final Function1<Channel, Unit> onError;

    public final Function1<BottomSheet, Unit> onSuccess;

    public ImportAction(Channel channel, File file2, Activity activity2, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.item = channel;
        this.file = file2;
        this.activity = activity2;
        this.onDone = function0;
        // These casts only narrow the wildcard callback types to the field types; they are
        // unchecked and have no runtime effect.
        this.onError = (Function1<Channel, Unit>) function1;
        this.onSuccess = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        PlaybackManager.syncService.getState(this.item).update(new SetFileNameAction(this.file));
        // The path is also kept under the "if" extra key, separately from the sync-state update
        // above.
        this.item.setExtra("if", this.file.getPath());
        ChannelMenu.INSTANCE.buildMenu(this.item, this.activity, this.onDone, this.onError, this.onSuccess);
        return Unit.INSTANCE;
    }
}
