/*
 * Action for the provider reload entry: it opens a ProviderWidget for the first provider in
 * ProviderRepository's list, fetched with the true flag, on the state's activity.
 */
package app.settings;

import app.player2.ProviderWidget;
import app.provider.ProviderRepository;

public final class ShowProviderDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ShowProviderDialogAction INSTANCE = new ShowProviderDialogAction();

    public ShowProviderDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState hudState = (ServiceSetupState) p0;
        ProviderRepository.Provider provider = kotlin.collections.CollectionsKt.firstOrNull(ProviderRepository.instance.getProviderList(true));
        // An empty provider list makes firstOrNull return null, and the action then does nothing
        // instead of failing.
        if (provider != null) {
            new ProviderWidget(provider, true, null, null, 12).show(hudState.activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
