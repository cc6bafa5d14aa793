package app.settings2;

import java.util.HashSet;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flips one channel's membership in a selection set: removes it if present, adds it if absent. The
 * set is held by reference, so any other holder of the same set sees the change at once.
 */
public final class ToggleSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    private final HashSet<Channel> selected;
    private final Channel item;
    public ToggleSelectionAction(HashSet<Channel> selected, Channel item) {
        super(0);
        this.selected = selected;
        this.item = item;
    }
    @Override
    public final Unit invoke() {
        // Membership uses Channel's equals and hashCode, so an equal but distinct Channel object
        // counts as the same item.
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        return Unit.INSTANCE;
    }
}
