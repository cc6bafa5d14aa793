/*
 * Callback that sends an event request through a new ApiClient to a fixed decoded URL. The
 * response goes to a ValuePairHandler that wraps a LogEventAction built from the same store entry,
 * name and callback.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import app.net.ApiClient;
import app.net.ValuePairHandler;
import app.storage.CacheEntry;

public final class DispatchAction extends Lambda implements Function0 {
	public final CacheEntry store;
	public final String name;
	public final Function0<Unit> callback;

	public DispatchAction(CacheEntry store, String name, Function0<Unit> callback) {
		super(0);
		this.store = store;
		this.name = name;
		this.callback = callback;
	}

	@Override
	public Object invoke() {
		ApiClient client = new ApiClient();
		LogEventAction action = new LogEventAction(store, name, callback);
		StringDecoder.decode(-169395853179292L);
		String url = StringDecoder.decode(-169408738081180L);
		// An empty map is passed, so the request carries no extra parameters.
		client.sendEvent(url, MapsKt.emptyMap(), new ValuePairHandler(action));
		return Unit.INSTANCE;
	}
}
