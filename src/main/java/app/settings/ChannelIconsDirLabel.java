/*
 * Supplies the label text for the channel icons folder entry. invoke casts its argument to
 * ServiceSetupState and returns the localized cfg_ch_icons_dir string from the app context.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ChannelIconsDirLabel extends Lambda implements Function1 {
    public static final ChannelIconsDirLabel INSTANCE = new ChannelIconsDirLabel();

    @Override
    public Object invoke(Object obj) {
        // The cast only checks the argument's type, so any other argument throws
        // ClassCastException.
        ServiceSetupState receiver = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.cfg_ch_icons_dir);
    }

    public ChannelIconsDirLabel() {
        super(1);
    }
}
