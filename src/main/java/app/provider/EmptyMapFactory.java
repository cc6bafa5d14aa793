/*
 * Zero-argument function returning Kotlin's shared empty read-only map. Provider uses it as the
 * default lazyLoader when bit 0x4000 is set.
 */
package app.provider;

public final class EmptyMapFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final EmptyMapFactory INSTANCE = new EmptyMapFactory();

    public EmptyMapFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
