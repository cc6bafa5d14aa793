/*
 * Resolves a playable URL for an episode item whose imageUrl holds a JSON object of ids. It reads
 * the m, sn and ep values, asks the portal for the episode's file list, requests a stream link for
 * the first file's id and returns the cmd when it is an http address. Any missing piece yields
 * null instead of an exception.
 */
package app.playlist2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media.parse.VodItem;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class ArrayStreamUrlResolver implements VodUrlProvider {
    @Override
    public String buildUrl(PortalApi client, VodItem item) {
        try {
            String imageUrl;
            if (item == null) {
                imageUrl = null;
            } else {
                imageUrl = item.imageUrl;
            }
            ResolveParams params;
            // Only values starting with '{' are treated as the parameter object; any other image
            // URL means the item cannot be resolved here.
            if (imageUrl == null || !StringsKt.startsWith(imageUrl, '{', false)) {
                params = null;
            } else {
                JSONObject json = new JSONObject(imageUrl);
                String id = json.optString("id");
                // Empty strings from optString become null, so an absent key fails the later null
                // check.
                String movieId = StringUtils.emptyToNull(json.optString("m"));
                String seasonNumber = StringUtils.emptyToNull(json.optString("sn"));
                String episodeNumber = StringUtils.emptyToNull(json.optString("ep"));
                params = new ResolveParams(id, movieId, seasonNumber, episodeNumber);
            }
            if (params == null) {
                return null;
            }
            String movieId = params.movieId;
            String episodeNumber;
            String seasonNumber;
            // Movie id, season and episode are all required; the id field plays no part on this
            // path.
            if (movieId == null || (episodeNumber = params.episode) == null || (seasonNumber = params.season) == null) {
                return null;
            }
            String response = StringUtils.emptyToNull(client.fetchAction(movieId, seasonNumber, episodeNumber));
            // A null or empty response is parsed as "{}", which has no data array and so ends in
            // null.
            String body = response == null ? "{}" : response;
            Object opt = new JSONObject(body).opt("js");
            JSONArray data = (opt == null ? new JSONObject()
                    : !(opt instanceof JSONObject) ? new JSONObject() : (JSONObject) opt).optJSONArray("data");
            if (data == null) {
                return null;
            }
            if (data.length() < 1) {
                return null;
            }
            // Only the first data entry is used; its id forms the file path, e.g. id 42 gives
            // "/media/file_42.mpg".
            String link = client.getStreamLink("/media/file_" + data.optJSONObject(0).getString("id") + ".mpg", item);
            // A response whose cmd is an empty string is treated as having no stream.
            if (StringsKt.contains(link, "cmd\":\"\"", false)) {
                return null;
            }
            JSONObject optJSONObject = new JSONObject(link).optJSONObject("js");
            if (optJSONObject == null) {
                return null;
            }
            String optString = optJSONObject.optString("cmd");
            if (optString == null) {
                return null;
            }
            // A cmd that already starts with http is returned as it is.
            if (StringsKt.startsWith(optString, "http", false)) {
                return optString;
            }
            // commands of the form "<prefix> http...?..." carry the stream url before the first space
            if (StringsKt.contains(optString, ' ', false) && StringsKt.startsWith(StringsKt.substringBefore(optString, ' ', optString), "http", false) && StringsKt.contains(optString, '?', false)) {
                return StringsKt.substringBefore(optString, ' ', optString);
            }
            return null;
        } catch (Throwable error) {
            // Checked JSON and network exceptions are rethrown unchanged through the interface
            // method.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
