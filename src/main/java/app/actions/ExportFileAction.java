/*
 * Attaches a chosen file to a channel and returns to the channel menu. It updates the channel's
 * metadata with SetNameFromFileAction and records the file path as the channel's "if" attribute.
 * Only after both changes does it reopen the menu with the same activity and callbacks.
 */
package app.actions;

import android.app.Activity;

import java.io.File;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.player2.BottomSheet;

public final class ExportFileAction extends Lambda implements Function0 {

    public final Channel channel;

    public final File file;

    public final Activity activity;

    public final Function0<Unit> callback;

    public final Function1<Channel, Unit> channelCallback;

    public final Function1<BottomSheet, Unit> sheetCallback;

    public ExportFileAction(Channel channel, File file, Activity activity, Function0<Unit> callback, Function1<? super Channel, Unit> channelCallback, Function1<? super BottomSheet, Unit> sheetCallback) {
        super(0);
        this.channel = channel;
        this.file = file;
        this.activity = activity;
        this.callback = callback;
        this.channelCallback = (Function1<Channel, Unit>) channelCallback;
        this.sheetCallback = (Function1<BottomSheet, Unit>) sheetCallback;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        // The metadata entry is taken from the sync service for this channel, and the update is
        // applied to it in place.
        PlaybackManager.syncService.getChannelMeta(this.channel).update(new SetNameFromFileAction(this.file));
        this.channel.setAttribute("if", this.file.getPath());
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.callback, this.channelCallback, this.sheetCallback);
        return Unit.INSTANCE;
    }
}
