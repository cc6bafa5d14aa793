/*
 * Holds the four parameters that pick a library entry, and encodes them as the JSON string that
 * portal items keep in imageUrl. ThreadTask.paramsOf decodes that string again, so the two must
 * agree on the keys.
 */
package app.playlist2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a portal needs to find a library file: the item id, and for series the film id with season
 * and episode. Portal items carry it as JSON in their imageUrl ({"id", "m", "sn", "ep"}).
 */
public final class ResolveParams {
    public final String id;
    public final String movieId;
    public final String season;
    public final String episode;

    public ResolveParams(String id, String movieId, String season, String episode) {
        this.id = id;
        this.movieId = movieId;
        this.season = season;
        this.episode = episode;
    }

    /** The JSON form the resolvers read back. */
    public final String toJson() {
        // org.json drops a key whose value is null, so a null id leaves no "id" member. Optional
        // fields are only added when present, so ("7", "7", null, null) gives an object with just
        // id and m.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            if (movieId != null) json.put("m", movieId);
            if (season != null) json.put("sn", season);
            if (episode != null) json.put("ep", episode);
        } catch (JSONException ignored) {
        }
        // If put throws, the members added before the failure are still returned.
        return json.toString();
    }
}
