/*
 * Builds a menu label by combining the cat_vr_continue and category_desc_exact_tv_shows texts
 * through MessageBuilder.buildMessage.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.BuilderFactory;
import app.playback.MessageBuilder;
import wl.ztv.R;

public final class ContinueVrLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.ContinueVrLabel INSTANCE = new app.settings.ContinueVrLabel();

    public ContinueVrLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringBuilder newBuilder = BuilderFactory.newBuilder(-17749147892124L);
        AppContext appContext = AppContext.instance;
    	// Differs from ContinueTvLabel only in the second resource id; the same closing ')' is
    	// passed and the state argument is ignored.
    	return MessageBuilder.buildMessage(R.string.cat_vr_continue, -17766327761308L, newBuilder, -17920946583964L,
                R.string.category_desc_exact_tv_shows, -17938126453148L, ')');
    }
}
