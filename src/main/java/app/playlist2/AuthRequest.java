package app.playlist2;

import app.collections.Lambda;
import app.strings.StringDecoder;
import oa.Pair;
import oa.Unit;
import za.Function0;

/**
 * Sends one fixed two-parameter portal request and ignores the reply.
 */
public final class AuthRequest extends Lambda implements Function0<Unit> {
    public final PortalApi portal;

    public AuthRequest(PortalApi portal) {
        super(0);
        this.portal = portal;
    }

    @Override
    public final Unit invoke() {
        PortalApi portalApi = this.portal;
        PortalApi.requestJson$default(portalApi, pa.w_2.h(new Pair[]{new Pair(StringDecoder.decode(-137698994534812L), StringDecoder.decode(-137720469371292L)), new Pair(StringDecoder.decode(-137776303946140L), StringDecoder.decode(-137806368717212L))}), false, false, null, false, 30);
        return Unit.INSTANCE;
    }
}
