/*
 * Reloads the EPG through ChannelManager using the playback manager's source service, passing
 * false, two nulls and 3. It keeps no state, so the single INSTANCE is reused.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPlayerAction extends Lambda implements Function0 {
    public static final ResetPlayerAction INSTANCE = new ResetPlayerAction();

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        ChannelManager.loadEpg(PlaybackManager.sourceService, false, null, null, 3);
        return Unit.INSTANCE;
    }

    public ResetPlayerAction() {
        super(0);
    }
}
