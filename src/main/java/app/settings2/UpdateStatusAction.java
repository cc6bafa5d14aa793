/*
 * Refreshes a presenter's currentShow and cachedStreamInfo with no-EPG items for its channel, but
 * only when presenter.needsRefresh accepts the stored timestamp. The shared PlayerMenu.mutex is
 * taken with tryAcquire, so while another holder has it, this call returns at once without
 * refreshing.
 */
package app.settings2;

import java.util.concurrent.Semaphore;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player.PlaybackController;

public final class UpdateStatusAction extends Lambda<Unit> implements Function0<Unit> {
    private final PlaybackController presenter;
    private final long timestamp;
    public UpdateStatusAction(PlaybackController presenter, long timestamp) {
        super(0);
        this.presenter = presenter;
        this.timestamp = timestamp;
    }
    @Override
    public final Unit invoke() {
        if (!presenter.needsRefresh(timestamp)) {
            return Unit.INSTANCE;
        }
        Semaphore mutex = PlayerMenu.mutex;
        if (mutex.tryAcquire()) {
            try {
                // The two calls differ in their boolean argument: false for currentShow, true for
                // cachedStreamInfo.
                presenter.currentShow = ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, presenter.channel, false, 0L, 6);
                presenter.cachedStreamInfo = ChannelManager.createNoEpgItem$default(PlaybackManager.sourceService, presenter.channel, true, 0L, 4);
            } finally {
                // The release is in finally, so an exception while building the items cannot leave
                // the mutex held and block later refreshes.
                PlayerMenu.mutex.release();
            }
        }
        return Unit.INSTANCE;
    }
}
