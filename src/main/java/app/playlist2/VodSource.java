/*
 * VOD source. It builds the provider request from the stored token and turns channels into stream
 * and fallback URLs through a StreamUrlBuilder. VodUriParser splits each channel URL for that
 * builder. Search always returns one fixed entry, regardless of the filter.
 */
package app.playlist2;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.channel.Channel;
import app.channel.Program;
import app.epg.ContentFilter;
import app.provider.ProviderRepository;
import app.provider.StreamUrlBuilder;
import app.settings.Settings;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;

public final class VodSource extends BaseSource {

  public VodSource() {
    super(null, null, null, null, 15);
  }

  public final StreamUrlBuilder selectStrategy() {
    VodUriParser parser = VodUriParser.INSTANCE;
    // The same setting key as the live source drives this choice, and it is re-read on every call.
    // The first value picks the offset builder, and every other value picks the range builder.
    String mode = Settings.getString$default(Settings.LIVE_MODE_KEY, false, 1, null);
    return kotlin.jvm.internal.Intrinsics.areEqual(mode, StringDecoder.decode(-135457021606300L))
        ? (StreamUrlBuilder)(new StreamUrlBuilder.OffsetUrlBuilder(parser))
        : (kotlin.jvm.internal.Intrinsics.areEqual(mode, StringDecoder.decode(-135469906508188L))
            ? (StreamUrlBuilder)(new StreamUrlBuilder.RangeUrlBuilder(
                    parser)) : (StreamUrlBuilder)(new StreamUrlBuilder.RangeUrlBuilder(
                    parser)));
  }

  @Override // app.playlist2.BaseSource
  public int getSourceType() {
    return 1;
  }

  @Override // app.playlist2.BaseSource
  public Uri buildRequest() {
    ProviderRepository.Provider settings = this.settings;
    Objects.requireNonNull(settings);
    String token = settings.token;
    // Without a token no request URI is built and null is returned.
    if (token == null) {
      return null;
    }

    UrlBuilder builder = UrlBuilder.Companion.create$default(UrlBuilder.Companion, StringDecoder.decode(-135070474549660L), true, null, 4);
    UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-135126309124508L), false, 2);
    UrlBuilder.appendSegment$default(builder, kotlin.jvm.internal.Intrinsics.stringPlus(token, StringDecoder.decode(-135147783960988L)), false, 2);
    return builder.build();
  }

  @Override // app.playlist2.BaseSource
  public String getStreamUrl(Channel channel) {
    StringDecoder.decode(-135173553764764L);
    return this.selectStrategy().buildPlaylistUrl(channel);
  }

  @Override // app.playlist2.BaseSource
  public List<String> getSearchResults(ContentFilter filter) {
    StringDecoder.decode(-135263748077980L);
    // The filter is ignored, and the returned single-element list is immutable.
    return Collections.singletonList(StringDecoder.decode(-135289517881756L));
  }

  @Override // app.playlist2.BaseSource
  public String getFallbackUrl(Channel channel, Program program, int sequence) {
    StringDecoder.decode(-135207913503132L);
    StringDecoder.decode(-135242273241500L);
    return this.selectStrategy().buildUrl(channel, program, sequence);
  }
}
