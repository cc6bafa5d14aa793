package app.media.parse;

import app.lazy.Closeables;
import core.LazyValue;

import java.util.List;

public final class ProviderDefaults {
    /**
     * Built on first access, then reused for the life of the class.
     */
    public static final LazyValue<List<String>> defaultProviders =
            Closeables.lazy(ProviderListSupplier.INSTANCE);
}
