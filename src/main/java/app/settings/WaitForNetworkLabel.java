/*
 * Returns the wait-for-network label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class WaitForNetworkLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final WaitForNetworkLabel INSTANCE = new WaitForNetworkLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.wait_for_network_live, -16881564498332L);
    }

    public WaitForNetworkLabel() {
        super(1);
    }
}
