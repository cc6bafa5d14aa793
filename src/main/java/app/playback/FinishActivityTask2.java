/*
 * Runnable that shares the current VOD item's title and URL through ShareIntents and then finishes
 * the player activity; any exception is reported to the crash reporter.
 */
package app.playback;

import app.config.CrashReporter;
import app.provider.ShareIntents;
import app.provider.ShareIntents.ShareRequest;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class FinishActivityTask2 implements Runnable {
    public final PlayerMenu holder;

    @Override
    public final void run() {
        try {
            ShareIntents shareIntents = ShareIntents.INSTANCE;
            // Title and URL both come from the controller's VodState, which must be set, or
            // requireNonNull throws before anything is shared.
            ShareRequest request = new ShareRequest(this.holder.activity, false);
            VodPlayerController.VodState vodState = this.holder.state.state;
            Objects.requireNonNull(vodState);
            String title = vodState.title;
            // A null title is sent as an empty string, so setText always gets a value.
            request.setText(title == null ? "" : title);
            VodPlayerController.VodState vodState2 = this.holder.state.state;
            Objects.requireNonNull(vodState2);
            request.setUri(vodState2.url);
            ShareIntents.shareTo(request, 2);
            // finish runs only after shareTo returns normally; if sharing throws, the activity
            // stays open.
            this.holder.activity.finish();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public FinishActivityTask2(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerMenu playerMenu) {
        this.holder = playerMenu;
    }
}
