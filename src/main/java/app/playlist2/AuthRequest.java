/*
 * A no-argument callback that sends one request through PortalApi.requestJson$default with a
 * two-entry parameter map built from decoded strings. It ignores the response and returns Unit,
 * and the portal it calls is fixed at construction.
 */
package app.playlist2;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthRequest extends Lambda<Unit> implements Function0<Unit> {
    public final PortalApi portal;

    public AuthRequest(PortalApi portal) {
        super(0);
        this.portal = portal;
    }

    @Override
    public final Unit invoke() {
        PortalApi portalApi = this.portal;
        PortalApi.requestJson$default(portalApi, kotlin.collections.MapsKt.hashMapOf(new Pair[]{new Pair(StringDecoder.decode(-137698994534812L), StringDecoder.decode(-137720469371292L)), new Pair(StringDecoder.decode(-137776303946140L), StringDecoder.decode(-137806368717212L))}), false, false, null, false, 30);
        return Unit.INSTANCE;
    }
}
