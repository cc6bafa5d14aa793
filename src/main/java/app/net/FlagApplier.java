/*
 * Sends the reply's flags one at a time through ApiClient.reportUsage. Each run reports the first
 * flag and passes on a new FlagApplier for the rest, which the client runs to continue. An empty
 * list ends the chain.
 */
package app.net;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a configuration reply (ConfigLoader schedules it, with the reply's client): each flag
 * of the reply is reported in turn through the client's usage report (ApiClient.reportUsage); the
 * next one goes out once the answer to the one before says to go on (ResponseResultHandler and
 * FailureHandler run this again for the rest).
 */
public final class FlagApplier extends Lambda<Unit> implements Function0<Unit> {
    public final List<String> flags;
    public final ApiClient client;

    public FlagApplier(List<String> flags, ApiClient client) {
        super(0);
        this.flags = flags;
        this.client = client;
    }

    @Override
    public Unit invoke() {
        if (!flags.isEmpty()) {
            // subList is a view of the original list, so that list must not change size while the
            // chain runs. For example, [a, b, c] reports a with an applier for [b, c], then b with
            // one for [c].
            client.reportUsage(flags.get(0), new FlagApplier(flags.subList(1, flags.size()), client));
        }
        return Unit.INSTANCE;
    }
}
