package app.playback;

import app.client.ClientProvider;
import app.request.RequestFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clears both the primary and secondary collections of the client config.
 */
public final class ClearHandlers extends Lambda implements Function0 {
    public static final ClearHandlers INSTANCE = new ClearHandlers();

    public ClearHandlers() {
        super(0);
    }

    @Override
    public final Object invoke() {
        RequestFactory clientConfig = ClientProvider.getClientConfig();
        clientConfig.primary.clear();
        clientConfig.secondary.clear();
        return Unit.INSTANCE;
    }
}
