/*
 * Resolves a playable URL for a VOD item. The item's description is sent to the portal as the
 * stream command, and js.cmd is read from the JSON reply. It returns null when there is no
 * description, when the reply carries an empty cmd, when js is absent, or when the command cannot
 * be reduced to an http URL.
 */
package app.playlist2;

import org.json.JSONObject;

import app.media.parse.VodItem;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class JsonCommandResolver implements VodUrlProvider {

    public final boolean localOnly;

    public JsonCommandResolver(boolean localOnly) {
        this.localOnly = localOnly;
    }

    @Override
    public String buildUrl(PortalApi portal, VodItem item) {
        try {
            String url;
            String description = item.description;
            if (description == null) {
                return null;
            }
            String response = portal.getStreamLink(description, item);
            // An empty cmd is detected in the raw text before any JSON parsing.
            if (StringsKt.contains(response, "cmd\":\"\"", false)) {
                return null;
            }
            JSONObject js = new JSONObject(response).optJSONObject("js");
            if (js != null) {
                url = js.optString("cmd");
                if (url != null && !StringsKt.startsWith(url, "http", false)) {
                    url = (this.localOnly || StringsKt.contains(url, "://localhost", false) || !StringsKt.contains(url, " http", false)) ? null : StringsKt.substringAfter(url, ' ', url);
                }
            } else {
                url = null;
            }
            return url;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
