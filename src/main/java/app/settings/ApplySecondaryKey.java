/*
 * Copies the stored useSecondaryKey setting into the static Sorter.useSecondaryKey flag; the
 * argument is ignored and Unit returned, the call existing only for that side effect.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.utils.Sorter;

public final class ApplySecondaryKey extends Lambda implements Function1 {
    public static final ApplySecondaryKey INSTANCE = new ApplySecondaryKey();

    @Override
    public Object invoke(Object o) {
        Sorter.useSecondaryKey = Settings.getBoolean$default(Settings.useSecondaryKey, false, 1, null);
        return Unit.INSTANCE;
    }

    public ApplySecondaryKey() {
        super(1);
    }
}
