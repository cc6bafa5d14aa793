/*
 * Supplies the label for the enter-child-mode item by looking up R.string.cfg_enter_child_mode
 * through ResourceText.get.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class EnterChildModeLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.EnterChildModeLabel INSTANCE = new app.settings.EnterChildModeLabel();

    public EnterChildModeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // A non-ServiceSetupState argument makes this cast throw; otherwise the state is ignored
        // and the text is the same on every call.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-23637548054940L);
        AppContext appContext = AppContext.instance;
        return ResourceText.get(R.string.cfg_enter_child_mode, -23654727924124L);
    }
}
