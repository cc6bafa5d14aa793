/*
 * Builds a menu label by combining the cat_vr_continue and category_desc_tv_channel texts through
 * MessageBuilder.buildMessage.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.playback.MessageBuilder;
import wl.ztv.R;

public final class ContinueTvLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.ContinueTvLabel INSTANCE = new app.settings.ContinueTvLabel();

    public ContinueTvLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringBuilder newBuilder = BuilderFactory.newBuilder(-18105630177692L);
        AppContext appContext = AppContext.instance;
    	// The builder from BuilderFactory.newBuilder and a closing ')' are passed in with both
    	// resource ids; the setup state has no effect on the result.
    	return MessageBuilder.buildMessage(R.string.cat_vr_continue, -18122810046876L, newBuilder, -18277428869532L,
                R.string.category_desc_tv_channel, -18294608738716L, ')');
    }
}
