/*
 * Supplies the label for the child-mode number item by looking up R.string.cfg_child_mode_number
 * through ResourceText.get.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ChildModeNumberLabel extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.ChildModeNumberLabel INSTANCE = new app.settings.ChildModeNumberLabel();

    public ChildModeNumberLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        // The cast requires a ServiceSetupState argument; the state is not used further, so every
        // call returns the same text.
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-23860886354332L);
        AppContext appContext = AppContext.instance;
        return ResourceText.get(R.string.cfg_child_mode_number, -23878066223516L);
    }
}
