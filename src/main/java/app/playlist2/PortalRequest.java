/*
 * Sends one request to the portal with a two-entry parameter map and ignores the response. It
 * differs from AuthRequest only in the map's entries, and unlike PortalHandshake it reads nothing
 * from the reply.
 */
package app.playlist2;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortalRequest extends Lambda<Unit> implements Function0<Unit> {
    public final PortalApi portal;

    public PortalRequest(PortalApi portal) {
        super(0);
        this.portal = portal;
    }

    @Override
    public final Unit invoke() {
        PortalApi portalApi = this.portal;
        PortalApi.requestJson$default(portalApi, kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair(StringDecoder.decode(-137510015973788L), StringDecoder.decode(-137531490810268L)), new Pair(StringDecoder.decode(-137587325385116L), StringDecoder.decode(-137617390156188L))}), false, false, null, false, 30);
        return Unit.INSTANCE;
    }
}
