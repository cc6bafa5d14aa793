/*
 * Copies the stored useLocalChannelNumbers setting into the static Sorter.useLocalChannelNumbers
 * flag; Sorter keeps its own copy, so it stays stale until this runs again after the stored value
 * changes.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.utils.Sorter;

public final class ApplyLocalChannelNumbers extends Lambda implements Function1 {
    public static final ApplyLocalChannelNumbers INSTANCE = new ApplyLocalChannelNumbers();

    @Override
    public Object invoke(Object o) {
        Sorter.useLocalChannelNumbers = Settings.getBoolean$default(Settings.useLocalChannelNumbers, false, 1, null);
        return Unit.INSTANCE;
    }

    public ApplyLocalChannelNumbers() {
        super(1);
    }
}
