/*
 * Sets a bottom-sheet item's toggle from set membership: the toggle is on when the provider's id
 * is in selectedIds and off otherwise, and a later invoke resyncs it with the current set.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Determines active state of provider based on selection.
 */
public final class SelectionStateCallback extends Lambda<Unit> implements Function1<BottomSheet.Item, Unit> {
    public final HashSet<Integer> selectedIds;
    public final ProviderRepository.Provider provider;

    public SelectionStateCallback(HashSet<Integer> selectedIds, ProviderRepository.Provider provider) {
        super(1);
        this.selectedIds = selectedIds;
        this.provider = provider;
    }

    @Override
    public Unit invoke(BottomSheet.Item settingsItem) {
        boolean isEnabled = selectedIds.contains(provider.id);
        settingsItem.setToggle(isEnabled);
        return Unit.INSTANCE;
    }
}
