package app.settings;

import app.player2.ProviderWidget;
import app.provider.ProviderRepository;

/**
 * Opens the provider dialog for the first provider in the list.
 */
public final class ShowProviderDialogAction extends ab.i_2 implements za.l_2 {

    public static final ShowProviderDialogAction INSTANCE = new ShowProviderDialogAction();

    public ShowProviderDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState hudState = (HudState) p0;
        // The first element is taken, so an empty list gives null; with no provider, nothing is
        // shown.
        ProviderRepository.Provider provider = (ProviderRepository.Provider) pa.l_2.A(ProviderRepository.instance.getProviderList(true));
        if (provider != null) {
            new ProviderWidget(provider, true, null, null, 12).show(hudState.activity);
        }
        return oa.j_2.a;
    }
}
