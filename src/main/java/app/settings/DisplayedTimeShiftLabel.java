/*
 * Builds the label shown for the time shift setting by combining the cfg_time_shift_from_utc and
 * displayed_value texts through MessageBuilder.buildMessage.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.playback.MessageBuilder;
import wl.ztv.R;

public final class DisplayedTimeShiftLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.DisplayedTimeShiftLabel INSTANCE = new app.settings.DisplayedTimeShiftLabel();

    public DisplayedTimeShiftLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	final StringBuilder newBuilder = BuilderFactory.newBuilder(-30243207756188L);
        AppContext appContext = AppContext.instance;
    	// The two resource ids, the fresh builder and a closing ')' are all that shape the label;
    	// the setup state passed in does not.
    	return MessageBuilder.buildMessage(R.string.cfg_time_shift_from_utc, -30260387625372L, newBuilder, -30415006448028L,
                R.string.displayed_value, -30432186317212L, ')');
    }
}
