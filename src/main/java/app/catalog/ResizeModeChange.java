package app.catalog;

import app.settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a resize mode (1..8) in a channel's settings, as the label of that mode.
 */
public final class ResizeModeChange extends Lambda implements Function1 {
    public final int mode;

    public ResizeModeChange(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object meta) {
        ((ChannelMeta) meta).resize = Settings.labelsById.get(this.mode);
        return Unit.INSTANCE;
    }
}
