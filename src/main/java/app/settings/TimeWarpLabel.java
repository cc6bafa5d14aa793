/*
 * Builds the label of the TIME_WARP_LIVE entry. MessageBuilder.buildMessage receives a
 * StringBuilder from BuilderFactory, the time_warp and browse_description_header_live resource
 * ids, each with its long constant, and a closing ')' character.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.playback.MessageBuilder;
import kotlin.jvm.functions.Function1;

public final class TimeWarpLabel extends Lambda implements Function1 {
    public static final TimeWarpLabel INSTANCE = new TimeWarpLabel();

    public TimeWarpLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The state is only cast; a wrong argument type throws ClassCastException.
        ServiceSetupState it = (ServiceSetupState) o;
        StringBuilder sb = BuilderFactory.newBuilder(-15580189407644L);
        AppContext appContext = AppContext.INSTANCE;
        return MessageBuilder.buildMessage(wl.ztv.R.string.time_warp, -15597369276828L, sb, -15751988099484L, wl.ztv.R.string.browse_description_header_live, -15769167968668L, ')');
    }
}
