package app.playlist2;

import app.collections.Lambda;
import app.strings.StringDecoder;
import oa.Pair;
import oa.Unit;
import za.Function0;

/**
 * Sends one fixed two-parameter portal request and discards the reply. Only the call's side
 * effects matter.
 */
public final class PortalRequest extends Lambda implements Function0<Unit> {
    public final PortalApi portal;

    public PortalRequest(PortalApi portal) {
        super(0);
        this.portal = portal;
    }

    @Override
    public final Unit invoke() {
        PortalApi portalApi = this.portal;
        PortalApi.requestJson$default(portalApi, pa.w_2.h(new Pair[]{new Pair(StringDecoder.decode(-137510015973788L), StringDecoder.decode(-137531490810268L)), new Pair(StringDecoder.decode(-137587325385116L), StringDecoder.decode(-137617390156188L))}), false, false, null, false, 30);
        return Unit.INSTANCE;
    }
}
