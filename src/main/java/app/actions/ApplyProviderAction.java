package app.actions;

import app.provider.Provider;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

/**
 * Switches the edit fragment to the provider type found for providerId, refreshes its views, then
 * passes value to onResult.
 */
public final class ApplyProviderAction extends ab.i_2 implements za.a_2 {
    public final ProviderEditFragment owner;
    public final String providerId;
    public final za.l_2<String, oa.j_2> onResult;
    public final String value;

    public ApplyProviderAction(ProviderEditFragment owner, String providerId, za.l_2<? super String, oa.j_2> onResult, String value) {
        super(0);
        this.owner = owner;
        this.providerId = providerId;
        this.onResult = (za.l_2<String, oa.j_2>) onResult;
        this.value = value;
    }

    @Override
    public Object invoke() {
        ProviderEditFragment providerEditFragment = this.owner;
        Provider findProviderType = ProviderRepository.INSTANCE.findProviderType(this.providerId);
        if (findProviderType != null) {
            // The provider is set before updateViews so the views show the new type.
            providerEditFragment.provider = findProviderType;
            this.owner.updateViews();
            this.onResult.invoke(this.value);
            return oa.j_2.a;
        }
        // An unknown provider id is a hard error; onResult is never called in that case.
        throw new IllegalStateException(StringDecoder.decode(-200920913131932L));
    }
}
