/*
 * Turns the logging setting off in Settings.store, then passes owner and callback to
 * ArchiveHistory.asyncDispatchReset with ArchiveHistory.finalReset and returns Unit.
 */
package app.player;

import kotlin.jvm.internal.Lambda;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableLoggingSessionTask extends Lambda implements Function0 {
    public final ArchiveHistory.HistoryEntry owner;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        // The setting is stored before the reset is dispatched, so the reset already sees logging
        // off.
        Settings.store.set(Settings.LOGGING_ENABLED, Boolean.FALSE);
        ArchiveHistory.asyncDispatchReset(ArchiveHistory.finalReset, owner, callback);
        return Unit.INSTANCE;
    }

    public DisableLoggingSessionTask(ArchiveHistory.HistoryEntry owner, Function0<Unit> callback) {
        super(0);
        this.owner = owner;
        this.callback = callback;
    }
}
