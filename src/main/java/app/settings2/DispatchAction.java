package app.settings2;

import app.collections.LambdaBase;
import containers.EmptyMaps;
import core.VoidResult;
import app.strings.StringDecoder;
import functions.NullaryFunction;
import app.net.ApiClient;
import app.net.ValuePairHandler;
import app.storage.CacheEntry;

public final class DispatchAction extends LambdaBase implements NullaryFunction {
	public final CacheEntry store;
	public final String name;
	public final NullaryFunction<VoidResult> callback;

	/**
	 * When invoked, sends an event with no parameters; the response goes to a LogEventAction built
	 * from these three values.
	 */
	public DispatchAction(CacheEntry store, String name, NullaryFunction<VoidResult> callback) {
		super(0);
		this.store = store;
		this.name = name;
		this.callback = callback;
	}

	@Override
	public Object invoke() {
		ApiClient client = new ApiClient();
		LogEventAction action = new LogEventAction(store, name, callback);
		// The decoded result is discarded; only the second decode supplies the URL.
		StringDecoder.decode(-169395853179292L);
		String url = StringDecoder.decode(-169408738081180L);
		client.sendEvent(url, EmptyMaps.EMPTY, new ValuePairHandler(action));
		return VoidResult.INSTANCE;
	}
}
