/*
 * One-argument callback that receives a new name as a String, trims leading and trailing
 * whitespace, and hands the result with the stored channel to the source service's assignChannel.
 * The optional onDone callback runs afterwards, and only if one was supplied. Example: "  News "
 * is passed on as "News".
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RenameEntryAction2 extends Lambda
implements Function1 {
    public final Channel entry;
    public final Function0<Unit> onDone;

    public RenameEntryAction2(Channel channel, Function0<Unit> function0) {
        super(1);
        this.entry = channel;
        this.onDone = function0;
    }

    @Override
    public Object invoke(Object object) {
        // Any argument that is not a String fails here with ClassCastException, before the channel
        // is touched.
        String name = (String)object;
        PlaybackManager playbackManager2 = PlaybackManager.instance;
        PlaybackManager.sourceService.assignChannel(this.entry, StringsKt.trim((CharSequence)name).toString());
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
