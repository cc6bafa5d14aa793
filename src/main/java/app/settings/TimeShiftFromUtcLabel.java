/*
 * Builds the label for the internal time shift value by combining the cfg_time_shift_from_utc and
 * internal_value texts through MessageBuilder.buildMessage.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.playback.MessageBuilder;
import wl.ztv.R;

public final class TimeShiftFromUtcLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.TimeShiftFromUtcLabel INSTANCE = new app.settings.TimeShiftFromUtcLabel();

    public TimeShiftFromUtcLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
        StringBuilder newBuilder = BuilderFactory.newBuilder(-29676272073116L);
        AppContext appContext = AppContext.instance;
        // It shares its first resource id with DisplayedTimeShiftLabel and differs only in the
        // second one; the state argument is unused.
        return MessageBuilder.buildMessage(R.string.cfg_time_shift_from_utc, -29693451942300L, newBuilder, -29848070764956L,
                R.string.internal_value, -29865250634140L, ')');
    }
}
