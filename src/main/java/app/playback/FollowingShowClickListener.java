/*
 * On a click it reads the view's playback controller, takes the controller's cached stream info
 * and that programme's guide entry, and opens an InfoSheetDialog for the entry on the controller's
 * activity.
 */
package app.playback;

import android.view.View;

import app.channel.Program;
import app.epg2.EpgProgram;
import app.player.PlaybackController;
import app.player2.InfoSheetDialog;
import studio.daldefen.ottnavigator.ui.views.FollowingShowView;

/** A tap on the next show's title in the player HUD shows that show's guide entry. */
public final class FollowingShowClickListener implements View.OnClickListener {
    public final FollowingShowView view;

    public FollowingShowClickListener(FollowingShowView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        PlaybackController controller = view.showModel;
        // Before a controller is set on the view, a click does nothing.
        if (controller == null) {
            return;
        }
        Program next = controller.cachedStreamInfo;
        // Missing stream info, or a programme without a guide entry, also leaves the click without
        // effect.
        EpgProgram entry = next == null ? null : next.getEpg();
        if (entry != null) {
            new InfoSheetDialog(entry, false).show(controller.activity);
        }
    }
}
