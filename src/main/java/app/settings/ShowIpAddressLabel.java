/*
 * Label for the IP address toggle, loaded from the show_ip_address string resource via
 * AppContext.getContext() whenever the menu asks; the state is cast and ignored.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class ShowIpAddressLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ShowIpAddressLabel INSTANCE = new ShowIpAddressLabel();

    public ShowIpAddressLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.show_ip_address);
    }
}
