/*
 * Refreshes the static Sorter.sortMode from the sortMode setting's sortMode() result, ignoring its
 * argument; Sorter's copy stays stale until this runs.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.utils.Sorter;

public final class ApplySortMode extends Lambda implements Function1 {
    public static final ApplySortMode INSTANCE = new ApplySortMode();

    @Override
    public Object invoke(Object o) {
        Sorter.sortMode = Settings.sortMode.sortMode();
        return Unit.INSTANCE;
    }

    public ApplySortMode() {
        super(1);
    }
}
