/*
 * A setup callback that clears every slot of TimeFormatter.cachedFormats; the state passed in is
 * not read.
 */
package app.settings;

import java.util.Arrays;

import app.settings2.TimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** After a time setting changed: the cached time formats are dropped so times show anew. */
public final class TimeChoiceChangeAction extends Lambda<Unit> implements Function1<ServiceSetupState, Unit> {
    public static final TimeChoiceChangeAction INSTANCE = new TimeChoiceChangeAction();

    private TimeChoiceChangeAction() {
        super(1);
    }

    @Override
    public Unit invoke(ServiceSetupState state) {
        // The array keeps its length; only its entries become null.
        Arrays.fill(TimeFormatter.cachedFormats, null);
        return Unit.INSTANCE;
    }
}
