/*
 * Runs as a no-argument callback: it writes the codec to the settings, then restarts the
 * picture-in-picture window on its channel, if it has one, by hiding it and scheduling a start.
 */
package pip;

import app.channel.Channel;
import app.launcher.PipController;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The codec picked for the picture-in-picture window: it is stored (Settings.PIP_CODEC), and a
 * window that shows a channel starts it again with that codec.
 */
public final class SelectPipCodecAction extends Lambda implements Function0 {
    public final String codec;
    public final PipController pip;

    public SelectPipCodecAction(String codec, PipController pip) {
        super(0);
        this.codec = codec;
        this.pip = pip;
    }

    @Override
    public Object invoke() {
        // The setting is written before the restart is scheduled, so a start that reads it gets
        // the new codec; with no channel, only the setting changes.
        Settings.put(Settings.PIP_CODEC, codec);
        Channel channel = pip.getChannel();
        if (channel != null) {
            pip.hide();
            pip.scheduleStart(channel);
        }
        return Unit.INSTANCE;
    }
}
