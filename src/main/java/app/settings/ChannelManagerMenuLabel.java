/*
 * Builds the channel manager menu label by passing a prepared StringBuilder and the categories and
 * channels string resources to LabelBuilder.build.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.BuilderFactory;
import wl.ztv.R;

public final class ChannelManagerMenuLabel extends Lambda implements Function1 {
    public static final ChannelManagerMenuLabel INSTANCE = new ChannelManagerMenuLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        // The builder starts with decoded text, and LabelBuilder.build receives it together with
        // both resource ids.
        StringBuilder builder = BuilderFactory.newBuilder(-19716242913692L);
        return LabelBuilder.build(R.string.cfg_channel_manager_categories, -19733422782876L, builder, -19888041605532L,
                R.string.cfg_channel_manager_channels, -19905221474716L);
    }

    public ChannelManagerMenuLabel() {
        super(1);
    }
}
