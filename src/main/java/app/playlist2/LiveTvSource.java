/*
 * Live TV source. It builds the provider request from the stored token and turns channels into
 * stream and fallback URLs through a StreamUrlBuilder. LiveUriParser splits each channel URL for
 * that builder. It also lists VOD variants either from a URL built around the token or from an
 * item's cached data.
 */
package app.playlist2;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

import app.catalog.CatalogLoader;
import app.channel.Channel;
import app.channel.Program;
import app.media.parse.VodItem;
import app.media.parse.VodListParser;
import app.provider.ProviderRepository;
import app.provider.StreamUrlBuilder;
import app.settings.Settings;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;

public final class LiveTvSource extends BaseSource {

  public LiveTvSource() {
    super(null, null, null, null, 15);
  }

  /**
   * The setting is read on every call, so a mode change applies to the next URL built without
   * recreating the source.
   */
  public final StreamUrlBuilder selectStrategy() {
    LiveUriParser parser = LiveUriParser.INSTANCE;
    String mode = Settings.getString$default(Settings.LIVE_MODE_KEY, false, 1, null);
    // The first mode value selects the offset builder. The second value, and any other value
    // including an unset one, selects the range builder.
    return kotlin.jvm.internal.Intrinsics.areEqual(mode, StringDecoder.decode(-119179095554460L))
        ? (StreamUrlBuilder)(new StreamUrlBuilder.OffsetUrlBuilder(parser))
        : (kotlin.jvm.internal.Intrinsics.areEqual(mode, StringDecoder.decode(-119191980456348L))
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
    // Without a token there is no request; null is returned for the caller to handle.
    if (token == null) {
      return null;
    }

    UrlBuilder builder = UrlBuilder.Companion.create$default(UrlBuilder.Companion, StringDecoder.decode(-118822613268892L), true, null, 4);
    UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-118874152876444L), false, 2);
    // The token and a fixed suffix form the final path segment.
    UrlBuilder.appendSegment$default(builder, kotlin.jvm.internal.Intrinsics.stringPlus(token, StringDecoder.decode(-118912807582108L)), false, 2);
    return builder.build();
  }

  @Override // app.playlist2.BaseSource
  public String getStreamUrl(Channel channel) {
    StringDecoder.decode(-118938577385884L);
    return this.selectStrategy().buildPlaylistUrl(channel);
  }

  @Override // app.playlist2.BaseSource
  public String getFallbackUrl(Channel channel, Program program, int sequence) {
    StringDecoder.decode(-118972937124252L);
    StringDecoder.decode(-119007296862620L);
    return this.selectStrategy().buildUrl(channel, program, sequence);
  }

  @Override // app.playlist2.BaseSource
  public List<VodItem> getVariants(VodItem item, CatalogLoader.LoadState state) {
    StringDecoder.decode(-119028771699100L);
    ProviderRepository.Provider settings = this.settings;
    Objects.requireNonNull(settings);
    String token = settings.token;
    // There are three outcomes. Without a token the result is an empty list. A null item means the
    // top level, parsed from a URL that embeds the token. An item with cached data has its
    // children parsed, and any other item yields an empty list.
    return (token == null ? (List)kotlin.collections.CollectionsKt.emptyList() : (item == null ? (List)(new VodListParser())
        .parseUrl(StringDecoder.decode(-119045951568284L) + token + StringDecoder.decode(-119157620717980L), state) : (item.cachedData != null
        ? (List)(new VodListParser()).parseChildren(item, state, null) : (List)kotlin.collections.CollectionsKt.emptyList())));
  }
}
