package app.catalog;

import app.collections.LambdaBase;
import app.core.Pair;
import app.functions.Function1;
import app.storage.ResponseCache;

public final class ChannelNameLookup extends LambdaBase implements Function1 {
    public static final ChannelNameLookup INSTANCE = new ChannelNameLookup();

    public ChannelNameLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String key = (String) obj;
        String value = ResponseCache.INSTANCE.get(key);
        // Absent keys map to null so callers can drop them. Present keys become (key, value)
        // pairs.
        return value == null ? null : new Pair<>(key, value);
    }
}
