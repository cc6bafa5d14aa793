/*
 * A no-argument callback that works out a stream URL for a channel and posts an ExternalLinkOpener
 * for it on the main handler. For live playback it takes the URL from the channel's ChannelSource
 * and logs a session stop. Otherwise it asks the provider's session for a fallback URL for the
 * programme and logs a session start. The title handed over is the programme's name, or the
 * channel number when there is no name.
 */
package app.player;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.provider.AnalyticsLogger;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;

public final class OpenStreamAction extends Lambda<Unit> implements Function0<Unit> {
    public final Program $show;
    public final Channel $channel;
    public final boolean $isLive;
    public final Activity $act;

    public OpenStreamAction(Program program, Channel channel, boolean isLive, Activity activity) {
        super(0);
        this.$show = program;
        this.$channel = channel;
        this.$isLive = isLive;
        this.$act = activity;
    }

    @Override
    public Unit invoke() {
        Program program = this.$show;
        ProviderRepository repository = ProviderRepository.INSTANCE;
        // Looked up first, but read only on the non-live path.
        ProviderRepository.Provider provider = repository.findProviderById(this.$channel.providerId, false);
        String name = null;
        String url;
        if (this.$isLive) {
            if (program == null) {
                // Live with no programme given: a no-EPG item is built for the channel, and its
                // name, if any, becomes the title.
                program = ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, this.$channel, false, 0L, 4);
            }
            ChannelSource source = ProviderRepository.findProviderForChannel$default(repository, this.$channel, false, 2);
            url = source == null ? null : source.getStreamUrl(this.$channel);
            AnalyticsLogger.logSessionStop();
        } else {
            if (provider == null) {
                url = null;
            } else {
                // Non-live path: the provider's session builds the URL from the channel and
                // programme with 0 as the last argument; with no provider the URL stays null.
                url = provider.session.getFallbackUrl(this.$channel, program, 0);
            }
            AnalyticsLogger.logSessionStart();
        }
        if (program != null) {
            name = program.getName();
        }
        String title = name == null ? this.$channel.number : name;
        long delay = -1L;
        ExternalLinkOpener opener = new ExternalLinkOpener(null, null, null, this.$channel, url, this.$act, title, this.$isLive);
        // delay is -1, which is not positive, so the opener is posted at once instead of being
        // delayed.
        if (delay <= 0L) {
            CrashReporter.mainHandler.getValue().post(opener);
        } else {
            CrashReporter.mainHandler.getValue().postDelayed(opener, delay);
        }
        return Unit.INSTANCE;
    }
}
