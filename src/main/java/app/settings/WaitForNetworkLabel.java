package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

/**
 * Label for the wait for network entry, taken from a string resource.
 */
public final class WaitForNetworkLabel extends LambdaBase implements Function1 {
    public static final WaitForNetworkLabel INSTANCE = new WaitForNetworkLabel();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return ResourceText.getString$default(R.string.wait_for_network_live, -16881564498332L);
    }

    public WaitForNetworkLabel() {
        super(1);
    }
}
