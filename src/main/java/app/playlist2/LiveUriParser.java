/*
 * Splits a live channel URL into the UrlParts that StreamUrlBuilder uses. For a path /a/b/c, "b"
 * goes in as token and "c" as userToken, alongside the host. A URL with fewer than three path
 * segments throws IndexOutOfBoundsException.
 */
package app.playlist2;

import android.net.Uri;

import app.channel.Channel;
import app.provider.StreamUrlBuilder;
import app.strings.StringDecoder;

public final class LiveUriParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final LiveUriParser INSTANCE = new LiveUriParser();

  @Override
  public Object invoke(Object arg) {
    Channel channel = (Channel)arg;
    StringDecoder.decode(-118809728367004L);
    Uri uri = Uri.parse(channel.url);
    String userToken = uri.getPathSegments().get(2);
    String token = uri.getPathSegments().get(1);
    String host = uri.getHost();
    return new StreamUrlBuilder.UrlParts(host, userToken, null, token, null, 20);
  }

  public LiveUriParser() {
    super(1);
  }
}
