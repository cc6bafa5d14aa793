/*
 * Resolves a provider type by its id, installs it on the owning edit fragment, refreshes that
 * fragment's views and then hands the stored value to the result callback; an unknown id ends in
 * an IllegalStateException instead.
 */
package app.actions;

import app.provider.Provider;
import app.provider.ProviderRepository;
import app.strings.StringDecoder;

public final class ApplyProviderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProviderEditFragment owner;
    public final String providerId;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;
    public final String value;

    public ApplyProviderAction(ProviderEditFragment owner, String providerId, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onResult, String value) {
        super(0);
        this.owner = owner;
        this.providerId = providerId;
        this.onResult = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onResult;
        this.value = value;
    }

    @Override
    public Object invoke() {
        ProviderEditFragment providerEditFragment = this.owner;
        Provider findProviderType = ProviderRepository.INSTANCE.findProviderType(this.providerId);
        // The fragment's provider is replaced before updateViews so the views show the new type,
        // and onResult runs only after that refresh.
        if (findProviderType != null) {
            providerEditFragment.provider = findProviderType;
            this.owner.updateViews();
            this.onResult.invoke(this.value);
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when the repository returns null for the id, and nothing on the fragment
        // has been changed at that point.
        throw new IllegalStateException(StringDecoder.decode(-200920913131932L));
    }
}
