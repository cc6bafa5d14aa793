/*
 * A Kotlin function object that rebuilds the owning provider settings screen's items each time it
 * is invoked, and returns Unit.
 */
package app.settings2;

public final class RefreshAction3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ProviderSettingsScreen owner;

    public RefreshAction3(ProviderSettingsScreen owner) {
        super (0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.buildItems();
        return kotlin.Unit.INSTANCE;
    }
}
