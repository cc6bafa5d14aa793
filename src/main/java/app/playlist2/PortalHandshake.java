/*
 * Sends one request to the portal and parses the response as JSON. When a particular nested object
 * is present, it passes that object to PortalApi.parseExpiry. Each stage runs only when the stage
 * before it produced a non-null value, so a missing response, JSON or object ends the chain with
 * no expiry update.
 */
package app.playlist2;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import app.lazy.Closeables;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortalHandshake extends Lambda<Unit> implements Function0<Unit> {
    public final PortalApi portal;

    public PortalHandshake(PortalApi portal) {
        super(0);
        this.portal = portal;
    }

    @Override
    public final Unit invoke() {
        PortalApi portalApi = this.portal;
        // The trailing arguments false, false, null, false and 30 are the same as in AuthRequest
        // and PortalRequest; only the parameter map differs.
        String response = PortalApi.requestJson$default(portalApi, kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair(StringDecoder.decode(-137329627347356L), StringDecoder.decode(-137351102183836L)), new Pair(StringDecoder.decode(-137406936758684L), StringDecoder.decode(-137437001529756L))}), false, false, null, false, 30);
        JSONObject json = null;
        if (StringUtils.nonEmptyOrNull(response) == null) {
            response = null;
        }
        if (response != null) {
            json = Closeables.parseJsonOrNull(response);
        }
        JSONObject obj = null;
        if (json != null) {
            obj = Closeables.optJsonObject(json, StringDecoder.decode(-137497131071900L));
        }
        if (obj != null) {
            this.portal.parseExpiry(obj);
        }
        return Unit.INSTANCE;
    }
}
