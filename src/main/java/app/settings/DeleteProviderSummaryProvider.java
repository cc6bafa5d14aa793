/*
 * Produces the summary for deleting a provider by giving the btn_provider_delete and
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

public final class DeleteProviderSummaryProvider extends Lambda implements Function1 {

    public static final DeleteProviderSummaryProvider INSTANCE = new DeleteProviderSummaryProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        // The builder comes from BuilderFactory on each call rather than from a field of the
        // shared instance.
        StringBuilder builder = BuilderFactory.newBuilder(-22130014534044L);
        AppContext appContext = AppContext.INSTANCE;
        return MessageBuilder.buildMessage(R.string.btn_provider_delete, -22147194403228L, builder, -22301813225884L, R.string.if_ch_name_starts_or_ends, -22318993095068L, ')');
    }

    public DeleteProviderSummaryProvider() {
        super(1);
    }
}
