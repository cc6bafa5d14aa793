package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.settings2.StringUtils;

/**
 * Applies a normalized entry name from the rename dialog; nothing happens when it equals the
 * current value.
 */
public final class ApplyEntryNameAction extends ab.i_2 implements za.l_2 {
    public final Channel entry;
    public final za.a_2<oa.j_2> onDone;

    public ApplyEntryNameAction(Channel entry, za.a_2<oa.j_2> onDone) {
        super(1);
        this.entry = entry;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object value) {
        String name = StringUtils.normalize((String) value);
        // Skipping equal names avoids a needless state write and onDone call.
        if (!a4.d_2.b(name, this.entry.number)) {
            PlaybackManager.syncService.getState(this.entry).apply(new SetNameAction2(name));
            // State is updated even for null, but the entry keeps its old number then.
            if (name != null) {
                this.entry.number = name;
            }
            za.a_2<oa.j_2> onDone = this.onDone;
            if (onDone != null) {
                onDone.invoke();
            }
        }
        return oa.j_2.a;
    }
}
