/*
 * Produces the summary for the channel rename entry by giving the ch_manage_rename and
 * if_ch_name_starts_or_ends resources, a StringBuilder and a ')' character to
 * MessageBuilder.buildMessage.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.playback.MessageBuilder;
import wl.ztv.R;

public final class ChannelRenameSummaryProvider extends Lambda implements Function1 {

    public static final ChannelRenameSummaryProvider INSTANCE = new ChannelRenameSummaryProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        // The builder is requested from BuilderFactory on each call rather than kept in a field of
        // the shared instance.
        StringBuilder builder = BuilderFactory.newBuilder(-22486496819612L);
        AppContext appContext = AppContext.INSTANCE;
        return MessageBuilder.buildMessage(R.string.ch_manage_rename, -22503676688796L, builder, -22658295511452L, R.string.if_ch_name_starts_or_ends, -22675475380636L, ')');
    }

    public ChannelRenameSummaryProvider() {
        super(1);
    }
}
