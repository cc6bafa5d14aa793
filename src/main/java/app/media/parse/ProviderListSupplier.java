/*
 * A no-argument Kotlin function that returns an immutable one-element list holding "box_mac".
 * ProviderDefaults passes its shared INSTANCE to Closeables.lazy.
 */
package app.media.parse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.Collections;

public final class ProviderListSupplier extends Lambda implements
        Function0 {
    public static final ProviderListSupplier INSTANCE = new ProviderListSupplier();

    @Override
    public Object invoke() {
        return Collections.singletonList("box_mac");
    }

    public ProviderListSupplier() {
        super(0);
    }
}
