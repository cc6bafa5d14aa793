/*
 * Resolves a playable URL for a VOD item whose imageUrl holds a JSON object with id, m, sn and ep
 * fields. It calls the portal action for that id and scans js.data for the first entry whose cmd
 * contains ://. The URL is the text after the first space of that cmd. When that cmd has no '?',
 * it also requests a per-file stream link and prefers that reply's cmd if it yields an http URL.
 * The chosen URL is also written back to item.description.
 */
package app.playlist2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media.parse.VodItem;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class StreamUrlResolver implements VodUrlProvider {

    @Override
    public String buildUrl(PortalApi portal, VodItem item) {
        try {
            ResolveParams resolveParams;
            String imageUrl = item == null ? null : item.imageUrl;
            // Only an imageUrl starting with '{' is parsed. A null item, a null imageUrl or any
            // other text returns null.
            if (imageUrl == null || !StringsKt.startsWith(imageUrl, '{', false)) {
                resolveParams = null;
            } else {
                JSONObject jsonObject = new JSONObject(imageUrl);
                resolveParams = new ResolveParams(jsonObject.optString("id"), StringUtils.emptyToNull(jsonObject.optString("m")), StringUtils.emptyToNull(jsonObject.optString("sn")), StringUtils.emptyToNull(jsonObject.optString("ep")));
            }
            if (resolveParams == null) {
                return null;
            }
            String actionResponse = StringUtils.emptyToNull(portal.fetchAction(resolveParams.id, null, null));
            // A null or empty reply is replaced by "{}", and a missing or non-object js becomes an
            // empty object. Both cases then find no data array and return null.
            if (actionResponse == null) {
                actionResponse = "{}";
            }
            Object js = new JSONObject(actionResponse).opt("js");
            if (js == null) {
                js = new JSONObject();
            } else if (!(js instanceof JSONObject)) {
                js = new JSONObject();
            }
            JSONArray data = ((JSONObject) js).optJSONArray("data");
            if (data != null) {
                int length = data.length();
                if (length > 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        JSONObject entry = data.getJSONObject(i);
                        String cmd = entry.optString("cmd");
                        if (cmd != null && StringsKt.contains(cmd, "://", false)) {
                            String url = StringsKt.substringAfter(cmd, ' ', cmd);
                            // Only an entry whose cmd has no '?' gets the second lookup. An entry
                            // with id 42 requests /media/file_42.mpg.
                            if (!StringsKt.contains(cmd, '?', false)) {
                                int fileId = entry.getInt("id");
                                StringBuilder path = new StringBuilder().append("/media/file_");
                                path.append(fileId);
                                path.append(".mpg");
                                String streamLink = portal.getStreamLink(path.toString(), item);
                                // A reply without a non-empty cmd string is treated like an empty
                                // reply.
                                if (!StringsKt.contains(streamLink, "cmd\":\"", false)) {
                                    streamLink = null;
                                }
                                String fileResponse = StringUtils.emptyToNull(streamLink);
                                if (fileResponse == null) {
                                    fileResponse = "{}";
                                }
                                Object fileJs = new JSONObject(fileResponse).opt("js");
                                if (fileJs == null) {
                                    fileJs = new JSONObject();
                                } else if (!(fileJs instanceof JSONObject)) {
                                    fileJs = new JSONObject();
                                }
                                String fileCmd = ((JSONObject) fileJs).optString("cmd");
                                // If the per-file cmd does not reduce to an http URL, the URL from
                                // the data entry is kept.
                                if (fileCmd != null && StringsKt.startsWith(StringsKt.substringAfter(fileCmd, ' ', fileCmd), "http", false)) {
                                    url = StringsKt.substringAfter(fileCmd, ' ', fileCmd);
                                }
                            }
                            // The first entry that qualifies ends the scan, and later entries are
                            // never examined.
                            item.description = url;
                            return url;
                        }
                        // Reaching the end of the array without a qualifying entry returns null.
                        if (next >= length) {
                            break;
                        }
                        i = next;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
