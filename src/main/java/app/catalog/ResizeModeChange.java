/*
 * Function1 holding one mode. Each invoke builds a new ChannelNameSetter with that mode and
 * returns the setter's result for the given metadata.
 */
package app.catalog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a resize mode (1..8) in a channel's settings, as the label of that mode: the name the
 * player's callers use for the first commit's ChannelNameSetter.
 */
public final class ResizeModeChange extends Lambda implements Function1 {
    public final int mode;

    public ResizeModeChange(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object meta) {
        // A new setter on every call, so nothing carries over from one channel's metadata to the
        // next.
        return new ChannelNameSetter(this.mode).invoke(meta);
    }
}
