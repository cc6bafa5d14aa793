/*
 * Passes owner and callback to ArchiveHistory.asyncDispatchReset with ArchiveHistory.finalReset
 * each time it is invoked and returns Unit; no setting is changed first.
 */
package app.player;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartSessionTask extends Lambda implements Function0 {
    public final ArchiveHistory.HistoryEntry owner;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        ArchiveHistory.asyncDispatchReset(ArchiveHistory.finalReset, owner, callback);
        return Unit.INSTANCE;
    }

    public StartSessionTask(ArchiveHistory.HistoryEntry owner, Function0<Unit> callback) {
        super(0);
        this.owner = owner;
        this.callback = callback;
    }
}
