/*
 * Resolves a playable URL for a movie item whose imageUrl holds a JSON object of ids: it asks the
 * portal for a stream link to the media file named by the id field and returns the cmd only when
 * it is a direct http address, otherwise null.
 */
package app.playlist2;

import org.json.JSONObject;

import app.media.parse.VodItem;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class JsonStreamUrlResolver implements VodUrlProvider {
    @Override
    public String buildUrl(PortalApi api, VodItem vodItem) {
        try {
            String str;
            if (vodItem == null) {
                str = null;
            } else {
                str = vodItem.imageUrl;
            }
            ResolveParams resolveParams;
            // Image URLs not starting with '{' are not parameter objects, so the item cannot be
            // resolved here.
            if (str == null || !StringsKt.startsWith(str, '{', false)) {
                resolveParams = null;
            } else {
                JSONObject json = new JSONObject(str);
                // m, sn and ep are read only to fill the shared parameter type; this path uses the
                // id alone.
                resolveParams = new ResolveParams(json.optString("id"), StringUtils.emptyToNull(json.optString("m")),
                        StringUtils.emptyToNull(json.optString("sn")), StringUtils.emptyToNull(json.optString("ep")));
            }
            if (resolveParams == null) {
                return null;
            }
            // For id 42 the requested path is "/media/42.mpg"; an absent id gives an empty string
            // from optString, producing "/media/.mpg".
            String response = api.getStreamLink(new StringBuilder().append("/media/").append(resolveParams.id).append(".mpg").toString(), vodItem);
            // A raw response with an empty cmd skips parsing and ends in null.
            if (!StringsKt.contains(response, "cmd\":\"\"", false)) {
                JSONObject optJSONObject = new JSONObject(response).optJSONObject("js");
                if (optJSONObject == null) {
                    return null;
                }
                String optString = optJSONObject.optString("cmd");
                if (optString == null) {
                    return null;
                }
                if (StringsKt.startsWith(optString, "http", false)) {
                    // Non-http commands are not unwrapped here, unlike in the episode resolver.
                    return optString;
                }
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
