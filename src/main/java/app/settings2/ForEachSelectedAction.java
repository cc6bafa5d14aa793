/*
 * Runs a per-channel callback over each channel in a selection set, then an optional completion
 * callback, as one zero-argument function. The set is held by reference, so the channels visited
 * are those in it at invoke time.
 */
package app.settings2;

import java.util.HashSet;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForEachSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    private final HashSet<Channel> selected;
    private final Function1<Channel, Unit> onEach;
    private final Function0<Unit> onDone;
    @SuppressWarnings("unchecked")
    public ForEachSelectedAction(HashSet<Channel> selected, Function1<? super Channel, Unit> onEach, Function0<Unit> onDone) {
        super(0);
        this.selected = selected;
        this.onEach = (Function1<Channel, Unit>) onEach;
        this.onDone = onDone;
    }
    @Override
    public final Unit invoke() {
        Function1<Channel, Unit> function1 = onEach;
        // HashSet has no defined order, so onEach sees the channels in an unspecified order; an
        // empty set goes straight to onDone.
        for (Channel channel : selected) {
            function1.invoke(channel);
        }
        Function0<Unit> function0 = onDone;
        // A null onDone is skipped, and only onEach runs.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
