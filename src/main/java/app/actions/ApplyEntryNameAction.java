/*
 * Applies a name typed into a text dialog to a channel entry. The input is normalized first, and
 * only when it differs from the entry's current number is a name-set action applied to the entry's
 * synced state, the entry field updated and the optional completion callback run.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.settings2.StringUtils;

public final class ApplyEntryNameAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Channel entry;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;

    public ApplyEntryNameAction(Channel entry, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        super(1);
        this.entry = entry;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object value) {
        String name = StringUtils.normalize((String) value);
        // Input equal to the current value does nothing, so onDone is not fired for an unchanged
        // rename.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, this.entry.number)) {
            PlaybackManager.syncService.getState(this.entry).apply(new SetNameAction2(name));
            if (name != null) {
                this.entry.number = name;
            }
            kotlin.jvm.functions.Function0<kotlin.Unit> onDone = this.onDone;
            if (onDone != null) {
                onDone.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
