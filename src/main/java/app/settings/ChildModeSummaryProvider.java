/*
 * Produces the child mode summary by giving the cfg_child_mode and parental_control resources, a
 * StringBuilder and a ')' character to MessageBuilder.buildMessage.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.playback.MessageBuilder;
import wl.ztv.R;

public final class ChildModeSummaryProvider extends Lambda implements Function1 {

    public static final ChildModeSummaryProvider INSTANCE = new ChildModeSummaryProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        // The builder comes from BuilderFactory on each call rather than from a field of the
        // shared instance.
        StringBuilder builder = BuilderFactory.newBuilder(-24256023345564L);
        AppContext appContext = AppContext.INSTANCE;
        return MessageBuilder.buildMessage(R.string.cfg_child_mode, -24273203214748L, builder, -24427822037404L, R.string.parental_control, -24445001906588L, ')');
    }

    public ChildModeSummaryProvider() {
        super(1);
    }
}
