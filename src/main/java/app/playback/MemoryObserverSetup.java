package app.playback;

import kotlin.jvm.internal.Lambda;
import client.RequestFactory;
import client.TrimObserver;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import loading.ClientProvider;

/**
 * Registers one new TrimObserver on both client event streams. Nothing here removes observers
 * added by earlier calls.
 */
public final class MemoryObserverSetup extends Lambda implements Function0 {
    public static final MemoryObserverSetup INSTANCE = new MemoryObserverSetup();

    @Override // functions.Function0
    public Object invoke() {
        RequestFactory client = ClientProvider.get();
        // one observer attached to both event sources
        TrimObserver observer = new TrimObserver(client);
        client.primaryEvents.observe(observer);
        client.secondaryEvents.observe(observer);
        return Unit.INSTANCE;
    }

    public MemoryObserverSetup() {
        super(0);
    }
}
