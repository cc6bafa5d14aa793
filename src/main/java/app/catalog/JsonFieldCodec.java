/*
 * Adapter for one integer field, written and read under a single key.
 */
package app.catalog;

public final class JsonFieldCodec extends JsonFieldAdapter {

    public JsonFieldCodec(String key) {
        super(key, new JsonFieldWriter(key), new JsonFieldReader(key));
    }
}
