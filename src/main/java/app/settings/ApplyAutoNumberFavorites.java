/*
 * Copies the stored autoNumberFavorites setting into the static Sorter.autoNumberFavorites flag,
 * so Sorter holds the current value after the setting changes.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.utils.Sorter;

public final class ApplyAutoNumberFavorites extends Lambda implements Function1 {
    public static final ApplyAutoNumberFavorites INSTANCE = new ApplyAutoNumberFavorites();

    @Override
    public Object invoke(Object o) {
        Sorter.autoNumberFavorites = Settings.getBoolean$default(Settings.autoNumberFavorites, false, 1, null);
        // Unit is returned because the call exists only for its side effect.
        return Unit.INSTANCE;
    }

    public ApplyAutoNumberFavorites() {
        super(1);
    }
}
