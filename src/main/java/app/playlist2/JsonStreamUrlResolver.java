package app.playlist2;

import org.json.JSONObject;

import app.media.parse.VodItem;
import app.settings2.StringValues;
import app.text.StringExt;
import app.text.StringUtils;

public final class JsonStreamUrlResolver implements StreamUrlResolver {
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
            if (str == null || !StringExt.startsWithChar(str, '{', false, 2)) {
                resolveParams = null;
            } else {
                // imageUrl doubles as a JSON parameter object when it starts with '{'; any other
                // value gives no link.
                JSONObject json = new JSONObject(str);
                resolveParams = new ResolveParams(json.optString("id"), StringValues.emptyToNull(json.optString("m")),
                        StringValues.emptyToNull(json.optString("sn")), StringValues.emptyToNull(json.optString("ep")));
            }
            if (resolveParams == null) {
                return null;
            }
            String response = api.getStreamLink(new StringBuilder().append("/media/").append(resolveParams.id).append(".mpg").toString(), vodItem);
            // A response with an empty cmd field means no stream; only a cmd starting with http is
            // returned.
            if (!StringExt.contains(response, "cmd\":\"\"", false, 2)) {
                JSONObject optJSONObject = new JSONObject(response).optJSONObject("js");
                if (optJSONObject == null) {
                    return null;
                }
                String optString = optJSONObject.optString("cmd");
                if (optString == null) {
                    return null;
                }
                if (StringUtils.startsWith(optString, "http", false, 2)) {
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
