package app.settings2;

/**
 * Rebuilds the owning settings screen when invoked.
 */
public final class RefreshAction3 extends ab.i_2 implements za.a_2 {

    public final ProviderSettingsScreen owner;

    public RefreshAction3(ProviderSettingsScreen owner) {
        super (0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.buildItems();
        return oa.j_2.a;
    }
}
