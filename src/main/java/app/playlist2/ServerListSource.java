/*
 * Loads channels from one JSON array fetched from an address built from the constructor's base URL
 * and the stored token. Each channel is grouped into a category named after its provider. A
 * category is created once per distinct name, using the provider registry's icon category when the
 * name is known, and is reused after that. Any failure while fetching or parsing is reported and
 * gives an empty list, so callers never get a partial list.
 */
package app.playlist2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.provider.ChannelSource;
import app.provider.IconCategory;
import app.channel.Category;
import app.channel.ChannelProvider;
import app.channel.Channel;
import app.settings2.StringUtils;
import app.net.HttpClient;
import app.config.CrashReporter;
import app.strings.StringDecoder;

public final class ServerListSource extends ChannelSource {
    /**
     * Placed between a fixed prefix and a trailing slash to form the request address.
     */
    public final String baseUrl;

    public ServerListSource(String str) {
        super();
        StringDecoder.decode(-157266865535388L);
        this.baseUrl = str;
    }

    @Override // app.provider.ChannelSource
    public String getStreamUrl(Channel channel) {
        StringDecoder.decode(-157674887428508L);
        return channel.url;
    }

    @Override // app.provider.ChannelSource
    public List<Channel> loadChannels() {
        // Without configuration or a token there is nothing to request, so an empty list is
        // returned before any network call.
        if (!isConfigured()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        String str = this.settings.token;
        if (str == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        // The token and a fixed second value are added as query parameters, which Uri.Builder
        // encodes.
        Uri uriBuild = Uri.parse(StringDecoder.decode(-157296930306460L) + this.baseUrl + "/").buildUpon().appendQueryParameter(StringDecoder.decode(-157348469914012L), str).appendQueryParameter(StringDecoder.decode(-157365649783196L), StringDecoder.decode(-157387124619676L)).build();
        try {
            ArrayList<Channel> arrayList = new ArrayList<>(500);
            HashMap map = new HashMap();
            String str2 = StringDecoder.decode(-157391419586972L);
            String uriString = uriBuild.toString();
            StringDecoder.decode(-157430074292636L);
            // A null response is treated as no channels rather than as an error.
            String str3 = HttpClient.fetchString(HttpClient.INSTANCE, uriString, null, false, null, null, 30);
            if (str3 == null) {
                return kotlin.collections.CollectionsKt.emptyList();
            }
            JSONArray jsonArray = new JSONArray(str3);
            int length = jsonArray.length();
            if (length > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The id may become null when empty. The nested object and two of its fields
                    // are required, and getJSONObject or getString throw if they are missing,
                    // ending the whole load with an empty list.
                    String id = StringUtils.nullIfEmpty(jsonObject.optString(StringDecoder.decode(-157494498802076L)));
                    JSONObject jsonObject2 = jsonObject.getJSONObject(StringDecoder.decode(-157507383703964L));
                    String string = jsonObject2.getString(StringDecoder.decode(-157541743442332L));
                    String string2 = jsonObject2.optString(StringDecoder.decode(-157563218278812L), null);
                    String string3 = jsonObject2.getString(StringDecoder.decode(-157601872984476L));
                    // Entries whose optional field, read with a default, equals one specific value
                    // are skipped.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(jsonObject2.optString(StringDecoder.decode(-157619052853660L), StringDecoder.decode(-157636232722844L)), StringDecoder.decode(-157644822657436L))) {
                        // A missing provider name falls back to one fixed group name, so such
                        // channels share a category.
                        if (string2 == null) {
                            string2 = str2;
                        }
                        Category category = (Category) map.get(string2);
                        // The name serves as both id and title. The icon comes from the registry
                        // when the provider is known, otherwise it is Generic.
                        if (category == null) {
                            ChannelProvider channelProvider = ChannelProvider.REGISTRY.find(string2);
                            category = channelProvider != null ? new Category(channelProvider.iconCategory, string2, string2) : new Category(IconCategory.Generic, string2, string2);
                            map.put(string2, category);
                        }
                        Channel channel = new Channel();
                        StringDecoder.decode(-157653412592028L);
                        // The key may carry a null id here, and the channel name doubles as its
                        // number.
                        channel.setKey(id, string);
                        channel.number = string;
                        channel.category = category;
                        channel.url = string3;
                        arrayList.add(channel);
                    }
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                } while (true);
            }
            return arrayList;
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
            return kotlin.collections.CollectionsKt.emptyList();
        }
    }
}
