/*
 * Flips one provider's id in a shared selection set, removing ids that are present and adding ones
 * that are absent. The set is changed in place: from {2, 5}, provider 5 leaves {2} and provider 7
 * gives {2, 5, 7}.
 */
package app.player2;

import java.util.HashSet;

import app.provider.ProviderRepository;

public final class ToggleSetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProviderRepository.Provider item;
    public final HashSet<Integer> selected;

    public ToggleSetLambda(HashSet<Integer> hashSet, ProviderRepository.Provider provider) {
        super(0);
        this.selected = hashSet;
        this.item = provider;
    }

    @Override
    public final Object invoke() {
        if (this.selected.contains(this.item.id)) {
            this.selected.remove(this.item.id);
        } else {
            this.selected.add(this.item.id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
