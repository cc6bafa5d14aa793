/*
 * A shared no-argument action that gives AlwaysFalseFilter to the prefetch service's applyFilter,
 * so the predicate applied returns false for every ItemEntry.
 */
package app.actions;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterFilterAction extends Lambda implements Function0 {
    public static final RegisterFilterAction instance = new RegisterFilterAction();

    public RegisterFilterAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        PlaybackManager.prefetchService.applyFilter(AlwaysFalseFilter.instance);
        return Unit.INSTANCE;
    }

}
