/*
 * Posts-ready task that rebinds one channel's programme row, but only while the watched view is
 * still attached and the row still belongs to that channel. Any exception goes to the crash
 * reporter rather than escaping the handler.
 */
package app.player2;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import app.channel.Channel;
import app.config.CrashReporter;

public final class AttachedViewRunnable implements Runnable {
    public final WeakReference viewRef;
    public final ChannelBrowser.ProgramHolder holder;
    public final Channel channel;
    public final ChannelBrowser.ProgramAdapter adapter;

    /**
     * Only the second weak reference is stored. The first and third are not kept. viewRef may be
     * null.
     */
    public AttachedViewRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelBrowser.ProgramHolder programHolder, Channel channel, ChannelBrowser.ProgramAdapter programAdapter) {
        this.viewRef = weakReference2;
        this.holder = programHolder;
        this.channel = channel;
        this.adapter = programAdapter;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            // With no view reference, the attachment check is skipped and only the key test
            // decides. A collected or detached view drops the bind.
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            // Only bind if the holder still shows this channel
            if (Intrinsics.areEqual(this.holder.boundKey, Intrinsics.stringPlus(this.channel.number, this.channel.epgId))) {
                this.adapter.bindProgram(this.holder, this.channel);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
