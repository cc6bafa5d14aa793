/*
 * Fixed lists of URL scheme prefixes and file extensions. The first list holds five schemes,
 * including non-HTTP ones such as udp and rtsp, while the second holds only http and https.
 * Arrays.asList lists are fixed-size, so add and remove throw, but set would change the shared
 * list.
 */
package app.playlist2;

import java.util.Arrays;
import java.util.List;

public final class StreamPatterns {
  public static final List<String> httpPrefixes;
  public static final List<String> webPrefixes;
  public static final List<String> playlistExtensions;
  public static final List<String> imageExtensions;

  static {
    List<String> streamPrefixList = Arrays.asList(new String[]{"http://", "https://", "udp://", "rtsp://", "rtmp://"});
    httpPrefixes = streamPrefixList;
    List<String> webPrefixList = Arrays.asList(new String[]{"http://", "https://"});
    webPrefixes = webPrefixList;
    List<String> playlistExtensionList = Arrays.asList(new String[]{".m3u", ".m3u8"});
    playlistExtensions = playlistExtensionList;
    List<String> imageExtensionList = Arrays.asList(new String[]{".png", ".jpg", ".gif"});
    imageExtensions = imageExtensionList;
  }
}
