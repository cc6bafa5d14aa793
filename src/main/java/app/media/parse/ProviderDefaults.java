/*
 * Wraps ProviderListSupplier with Closeables.lazy to give the default provider name list.
 */
package app.media.parse;

import app.lazy.Closeables;
import kotlin.Lazy;

import java.util.List;

public final class ProviderDefaults {
    public static final Lazy<List<String>> defaultProviders =
            Closeables.lazy(ProviderListSupplier.INSTANCE);
}
