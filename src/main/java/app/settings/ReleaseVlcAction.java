/*
 * Releases the shared LibVLC held in VlcLoader.instance, if there is one, then clears that field
 * and returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import org.videolan.libvlc.LibVLC;
import kotlin.Unit;
import vlc.VlcLoader;
import kotlin.jvm.functions.Function1;

public final class ReleaseVlcAction extends Lambda implements Function1 {
    public static final ReleaseVlcAction INSTANCE = new ReleaseVlcAction();

    public ReleaseVlcAction() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        LibVLC libVLC = VlcLoader.instance;
        if (libVLC != null) {
            libVLC.release();
        }
        // Clearing the field keeps later readers from getting the released instance, and a second
        // run finds null and skips the release.
        VlcLoader.instance = null;
        return Unit.INSTANCE;
    }
}
