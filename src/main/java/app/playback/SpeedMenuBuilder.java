/*
 * No-argument function that opens a bottom sheet titled with the playback-speed string, with one
 * item per SpeedPresets entry, each wired to a PlaybackSpeedSetter for the holder's controller.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player2.BottomSheet;
import app.settings.SpeedPresets;

import java.util.Objects;

public final class SpeedMenuBuilder extends Lambda implements Function0 {
    public final PlayerMenu holder;

    @Override
    public Object invoke() {
        VodPlayerController player = this.holder.state;
        Objects.requireNonNull(player);
        AppContext appCtx = AppContext.instance;
        String title = AppContext.current().getString(wl.ztv.R.string.player_menu_playback_parameters_speed);
        BottomSheet menu = new BottomSheet(title, null, false, 6);
        int i = 0;
        // values and labels are read with the same index, so labels must be at least as long as
        // values; e.g. index 2 pairs labels[2] with values[2].
        for (int last = SpeedPresets.values.length - 1; i <= last; i++) {
            double speed = SpeedPresets.values[i];
            BottomSheet.addItem$default(menu, SpeedPresets.labels[i], 0, null, 0,
                    new PlaybackSpeedSetter(player, speed),
                    null, false, false, null, null, null, null, null, false, null, null,
                    null, null, 262126);
        }
        // The sheet is shown on the controller's activity only after all items are added.
        menu.show(player.activity);
        return Unit.INSTANCE;
    }

    public SpeedMenuBuilder(PlayerMenu playerMenu) {
        super(0);
        this.holder = playerMenu;
    }
}
