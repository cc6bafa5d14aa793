/*
 * Splits a VOD channel URL into UrlParts. The third path segment, with its last extension removed,
 * is passed as the token, and the second segment as userToken. For example, /x/y/z.mp4 yields "z"
 * and "y". A file name with no dot is used whole, and fewer than three segments throws.
 */
package app.playlist2;

import android.net.Uri;

import app.channel.Channel;
import app.provider.StreamUrlBuilder;
import app.strings.StringDecoder;

public final class VodUriParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final VodUriParser INSTANCE;

  public VodUriParser() {
    super(1);
  }

  @Override
  public Object invoke(Object arg) {
    Channel channel = (Channel)arg;
    StringDecoder.decode(-134971690301852L);
    Uri uri = Uri.parse(channel.url);
    String host = uri.getHost();
    Object fileName = uri.getPathSegments().get(2);
    StringDecoder.decode(-134984575203740L);
    String token = kotlin.text.StringsKt.substringBeforeLast((String)fileName, '.', (String)fileName);
    String userToken = uri.getPathSegments().get(1);
    return new StreamUrlBuilder.UrlParts(host, token, null, userToken, null, 20);
  }

  static {
    INSTANCE = new VodUriParser();
  }
}
