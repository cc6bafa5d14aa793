package app.net;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a configuration reply (ConfigLoader schedules it): the reply's flag list becomes the
 * one in force.
 */
public final class FlagApplier extends Lambda<Unit> implements Function0<Unit> {
    /** The flags of the last configuration reply; empty before the first. */
    public static volatile List<String> current = Collections.emptyList();

    public final List<String> flags;
    public final ApiClient client;

    public FlagApplier(List<String> flags, ApiClient client) {
        super(0);
        this.flags = flags;
        this.client = client;
    }

    @Override
    public Unit invoke() {
        current = Collections.unmodifiableList(flags);
        return Unit.INSTANCE;
    }
}
