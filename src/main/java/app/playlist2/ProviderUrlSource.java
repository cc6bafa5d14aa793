/*
 * Playlist source whose URL building, channel loading, VOD loading and type all switch on the
 * constructor's variant. Variant 0 builds a fixed URL, variant 1 a path from login and password,
 * and other variants a query URL from token and server. Variant 2 also fetches an XML document
 * after the normal channel load and marks channels listed there with a positive chunk count as
 * having an archive. Variant 1 loads VOD groups from its own playlist URL and is reported
 * unsupported.
 */
package app.playlist2;

import android.net.Uri;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.catalog.CatalogLoader;
import app.channel.Channel;
import app.config.CrashReporter;
import app.lazy.TextUtilsKt;
import kotlin.collections.CollectionsKt;
import app.media.parse.UrlPlaylistSource;
import app.media.parse.VodItem;
import app.net.HttpClient;
import app.playlist.UrlTemplate;
import app.settings2.SignatureVerifier;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderUrlSource extends BaseSource {
    public final int variant;

    public ProviderUrlSource(int variant) {
        // Only variant 2 passes a one-element list and 13 to the base; the others pass null and
        // 15.
        super(null, variant == 2 ?
                Collections.singletonList(StringDecoder.decode(-136625252710812L))
                : null, null, null, variant == 2 ? 13 : 15);
        this.variant = variant;

        if (variant == 2) {
            // Variant 2 enables archive playback with a window of 336 hours, which is 14 days.
            template = UrlTemplate.Archive;
            archiveEnabled = true;
            archiveHours = 336.0d;
        }
    }

    @Override // app.playlist2.BaseSource
    public Uri buildPlaylistUri() {
        Uri uri = null;
        switch (variant) {
            case 0: {
                // Variant 0 reads no settings, so it always returns a URL.
                UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion,
                        StringDecoder.decode(-122499105274268L), true, null, 4);
                UrlBuilder.appendSegment(builder, StringDecoder.decode(-122529170045340L), false, 2);
                return builder.build();
            }
            case 1: {
                String login = settings.login;
                // A null or blank login yields null; only the login is checked, and appendPath
                // encodes both login and password.
                if (login != null && !StringsKt.isBlank(login)) {
                    uri = Uri.parse(StringDecoder.decode(-128507764521372L)).buildUpon().appendPath(settings.login).appendPath(settings.password).appendPath(StringDecoder.decode(-128619433671068L)).build();
                }
                return uri;
            }
            default: {
                String token = settings.token;
                // A missing server falls back to a fixed default value, while a missing token
                // yields null.
                if (token != null) {
                    String server = settings.server;
                    if (server == null) {
                        server = StringDecoder.decode(-136788461468060L);
                    }
                    uri = Uri.parse(StringDecoder.decode(-136797051402652L)).buildUpon().appendQueryParameter(StringDecoder.decode(-136891540683164L), token).appendQueryParameter(StringDecoder.decode(-136908720552348L), server).appendQueryParameter(StringDecoder.decode(-136925900421532L), StringDecoder.decode(-136947375258012L)).build();
                }
                return uri;
            }
        }
    }

    @Override // app.playlist2.BaseSource
    public List loadChannels() throws XmlPullParserException {
        switch (variant) {
            case 2: {
                // Channels come from the base loader first; the XML pass only sets archive flags
                // on them.
                List urls = super.loadChannels();
                Uri programUri = Uri.parse(StringDecoder.decode(-136968850094492L)).buildUpon().appendQueryParameter(StringDecoder.decode(-137063339375004L), settings.token).appendQueryParameter(StringDecoder.decode(-137080519244188L), StringDecoder.decode(-137101994080668L)).build();
                // An IOException from the fetch or parse is reported and the unmarked list is
                // returned.
                try {
                    String programUrl = programUri.toString();
                    StringDecoder.decode(-137119173949852L);
                    String content = HttpClient.fetchString(HttpClient.instance,
                            programUrl, null, false, null, null, 30);
                    // A null body returns the loaded channels unmarked.
                    if (content == null) {
                        return urls;
                    } else {
                        HashSet<String> channelsWithChunks = new HashSet<>();
                        XmlPullParser parser = SignatureVerifier.createParser(new StringReader(content));
                        // The channel id starts from a fixed default, so a positive count seen
                        // before any id element is recorded under that value.
                        String channelId = StringDecoder.decode(-137196483361180L);
                        int chunkSize = 0;
                        // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2
                        // START_TAG, 3 END_TAG, 4 TEXT.
                        while (parser.getEventType() != 1) {
                            if (parser.getEventType() == 2) {
                                String name = parser.getName();
                                if (Intrinsics.areEqual(name, StringDecoder.decode(-137200778328476L))) {
                                    // Text is taken only when the very next event is TEXT; an
                                    // empty id element leaves the previous id in place.
                                    if (parser.next() == 4) {
                                        channelId = parser.getText();
                                        StringDecoder.decode(-137222253164956L);
                                    }
                                } else if (Intrinsics.areEqual(name, StringDecoder.decode(-137273792772508L)) && parser.next() == 4) {
                                    String text = parser.getText();
                                    parser.getText();
                                    // Text that is not a number counts as 0 and so never marks a
                                    // channel.
                                    chunkSize = TextUtilsKt.parseIntOrDefault(text, 0);
                                }
                            } else if (parser.getEventType() == 3
                                    && Intrinsics.areEqual(parser.getName(), StringDecoder.decode(-137308152510876L))) {
                                // At each entry's closing tag a count of 3 adds the current id
                                // while a count of 0 does not; the count is reset so it cannot
                                // carry into the next entry, but the id is not.
                                if (chunkSize > 0) {
                                    channelsWithChunks.add(channelId);
                                }
                                chunkSize = 0;
                            }
                            parser.next();
                        }

                        // Channels are matched on their number field against the collected ids;
                        // the cast requires the base loader to return an ArrayList of Channel.
                        for (Channel channel : (ArrayList<Channel>) urls) {
                            if (channelsWithChunks.contains(channel.number)) {
                                channel.hasArchive = true;
                            }
                        }
                    }
                } catch (IOException error) {
                    // Only IOException is caught here; XML errors propagate as the declared
                    // XmlPullParserException.
                    CrashReporter.INSTANCE.reportCrash(error, null);
                }
                return urls;
            }
            default:
                return super.loadChannels();
        }
    }

    @Override // app.playlist2.BaseSource
    public List loadVodItems(VodItem item, CatalogLoader.LoadState cancelSignal) {
        switch (variant) {
            case 1: {
                StringDecoder.decode(-128658088376732L);
                Object logWriter = UrlPlaylistSource.logWriter;
                String url = Uri.parse(StringDecoder.decode(-128675268245916L)).buildUpon().appendPath(settings.login).appendPath(settings.password).appendPath(StringDecoder.decode(-128786937395612L)).toString();
                StringDecoder.decode(-128821297133980L);
                Integer valueOf = 1;
                // VOD groups are loaded from a playlist URL built from login and password, with
                // the cancel signal passed through.
                ArrayList<VodItem> listLoadGroups = new UrlPlaylistSource(url, 1, null, null, valueOf, false, 12).loadGroups(cancelSignal);
                // A single group that has children is flattened, e.g. one group of 40 titles
                // returns those 40 items; otherwise the group list is returned as is.
                return listLoadGroups.size() == 1 && !listLoadGroups.get(0).children.isEmpty() ? listLoadGroups.get(0).children : listLoadGroups;
            }
            default:
                return super.loadVodItems(item, cancelSignal);
        }
    }

    @Override // app.playlist2.BaseSource
    public boolean isSupported() {
        // Variant 1 is the only variant reported unsupported.
        return !(variant == 1);
    }

    @Override // app.playlist2.BaseSource
    public int getSourceType() {
        // Variants 1 and 2 report type 1; variant 0 keeps the base type.
        switch (variant) {
            case 1:
            case 2:
                return 1;
            default:
                return super.getSourceType();
        }
    }

}
