/*
 * Source whose behavior depends on the type given at construction. Type 1 turns on caching, marks
 * every loaded channel as having archive, and builds its request, search and fallback URLs from
 * the provider token. Type 2 reports archive support. Type 0 builds its request from path segments
 * around the token. Any other type requests a fixed URI. Types 1 and 2 also report source type 1,
 * and other overrides fall back to BaseSource.
 */
package app.playlist2;

import android.net.Uri;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

import app.channel.Channel;
import app.channel.Program;
import app.epg.ContentFilter;
import app.provider.ProviderRepository;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import text.StringBuilders;

public final class StreamSource extends BaseSource {
  public final int type;

  public StreamSource(int type) {
    // Types 1 and 2 pass null and 15 to the base constructor; every other type passes 1 and 7.
    super(null, null, null, (type != 1 && type != 2
        ? 1 : null), type != 1 && type != 2 ? 7 : 15);
    this.type = type;
    if (type == 1) {
      super.cacheEnabled = true;
      // 168 hours is seven days.
      super.cacheHours = 168.0D;
    }

  }

  @Override // app.playlist2.BaseSource
  public int getSourceType() {
    switch(this.type) {
    case 1:
    case 2:
      return 1;
    default:
      return super.getSourceType();
    }
  }

  @Override // app.playlist2.BaseSource
  public boolean hasArchive() {
    switch(this.type) {
    case 2:
      return true;
    default:
      return super.hasArchive();
    }
  }

  @Override // app.playlist2.BaseSource
  public List<Channel> loadChannels() throws XmlPullParserException {
    switch(this.type) {
    case 1: {
      List<Channel> list = super.loadChannels();
      Iterator<Channel> iterator = list.iterator();
      while(iterator.hasNext()) {
        // The list returned by the base class is modified in place and then returned.
        iterator.next().hasArchive = true;
      }

      return list;
    }
    default:
      return super.loadChannels();
    }
  }

  @Override // app.playlist2.BaseSource
  public Uri buildRequest() {
    switch(this.type) {
    case 0: {
      ProviderRepository.Provider settings = super.settings;
      Objects.requireNonNull(settings);
      String token = settings.token;
      Uri uri = null;
      // A null token yields a null URI, so no request is made.
      if (token != null) {
        UrlBuilder builder = UrlBuilder.Companion.create$default(UrlBuilder.Companion, StringDecoder.decode(-119209160325532L), true, null, 4);
        UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-119264994900380L), false, 2);
        UrlBuilder.appendSegment$default(builder, StringDecoder.decode(-119303649606044L), false, 2);
        UrlBuilder.appendSegment$default(builder, kotlin.jvm.internal.Intrinsics.stringPlus(token, StringDecoder.decode(-119329419409820L)), false, 2);
        uri = builder.build();
      }

      return uri;
    }
    case 1: {
      ProviderRepository.Provider settings = super.settings;
      Objects.requireNonNull(settings);
      if (settings.token == null) {
        return null;
      }

      ProviderRepository.Provider current = super.settings;
      Objects.requireNonNull(current);
      return Uri.parse(StringDecoder.decode(-126789777602972L) + current.token + StringDecoder.decode(-126875676948892L));
    }
    default:
      return Uri.parse(StringDecoder.decode(-135487086377372L));
    }
  }

  @Override // app.playlist2.BaseSource
  public List<String> getSearchResults(ContentFilter filter) {
    switch(this.type) {
    case 1: {
      StringBuilder builder = StringBuilders.decoded(-126935806491036L).append(StringDecoder.decode(-126961576294812L));
      ProviderRepository.Provider settings = super.settings;
      Objects.requireNonNull(settings);
      // StringBuilder.append(Object) writes a null token as the text "null".
      return Collections.singletonList(builder.append((Object)settings.token).append(StringDecoder.decode(-127056065575324L)).toString());
    }
    default:
      return super.getSearchResults(filter);
    }
  }

  @Override // app.playlist2.BaseSource
  public String getFallbackUrl(Channel channel, Program program, int sequence) {
    switch(this.type) {
    case 1: {
      StringDecoder.decode(-127081835379100L);
      StringDecoder.decode(-127116195117468L);
      StringDecoder.decode(-127137669953948L);
      kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(-127176324659612L), channel.url);
      String url = channel.url;
      if (url != null) {
        // The start is the program start plus the sequence offset. For example, a start of 1000
        // and a sequence of 5 give 1005 and 11805. A null channel URL is returned unchanged.
        long time = (long)program.startTime + sequence;
        // The second parameter is 10800 seconds (three hours) after the first.
        url = Uri.parse(url).buildUpon()
            .appendQueryParameter(StringDecoder.decode(-127219274332572L), String.valueOf(time))
            .appendQueryParameter(StringDecoder.decode(-127236454201756L), String.valueOf(time + 10800)).build()
            .toString();
      }

      return url;
    }
    default:
      return super.getFallbackUrl(channel, program, sequence);
    }
  }
}
