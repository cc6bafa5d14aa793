/*
 * Resolves the stream for a channel tile lazily, when the player calls its source provider. With a
 * program it asks the provider session for the fallback URL of that program; without one it asks
 * for the channel's stream URL. The result is a Triple of URL, channel and program, or null when
 * no provider or no URL is found.
 */
package app.preview;

import app.channel.Channel;
import app.channel.Program;
import app.epg2.EpgProgram;
import app.provider.ProviderRepository;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelSourceProvider
        extends Lambda
        implements Function0 {
	public final EpgProgram epg;
	public final Channel channel;

	public ChannelSourceProvider(EpgProgram epg, Channel channel) {
		super(0);
		this.epg = epg;
		this.channel = channel;
	}

	@Override
	public Object invoke() {
		String streamUrl;
		if (epg != null) {
			ProviderRepository.Provider provider = ProviderRepository.getProviderFor(
					ProviderRepository.INSTANCE, channel, false, 2);
			streamUrl = (provider != null) ? provider.session.getFallbackUrl(channel,
					new Program(epg), 0) : null;
		} else {
			ProviderRepository.Provider provider = ProviderRepository.getProviderFor(
					ProviderRepository.INSTANCE, channel, false, 2);
			streamUrl = (provider != null) ? provider.session.getStreamUrl(channel) : null;
		}
		return streamUrl != null ? new Triple<>(streamUrl, channel, epg) : null;
	}
}
