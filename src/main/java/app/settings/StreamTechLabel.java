package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

/**
 * Label for the stream tech entry, taken from a string resource.
 */
public final class StreamTechLabel extends LambdaBase implements Function1 {
    public static final StreamTechLabel INSTANCE = new StreamTechLabel();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return ResourceText.getString$default(R.string.cfg_stream_tech, -28838753450396L);
    }

    public StreamTechLabel() {
        super(1);
    }
}
