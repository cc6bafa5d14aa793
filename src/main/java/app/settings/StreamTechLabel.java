/*
 * Returns the stream-technology setting label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class StreamTechLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final StreamTechLabel INSTANCE = new StreamTechLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.cfg_stream_tech, -28838753450396L);
    }

    public StreamTechLabel() {
        super(1);
    }
}
