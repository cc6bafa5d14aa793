/*
 * Converts the channel programme with toEpgProgram and shows it in an InfoSheetDialog attached to
 * the given activity.
 */
package app.settings2;

import android.app.Activity;

import app.channel.Channel;
import app.channel.Program;
import app.player2.InfoSheetDialog;
import studio.daldefen.ottnavigator.PlayerActivity;

/** Opens the information sheet of a programme found for a channel. */
public final class ProgramDetails {
    public static final ProgramDetails INSTANCE = new ProgramDetails();

    private ProgramDetails() {
    }

    /** The sheet's play buttons show only over the player, as for the lists' programmes. */
    public void open(Activity activity, Channel channel, Program program, Object options) {
        // A null programme shows nothing and opens no dialog.
        if (program == null) {
            return;
        }
        // The second argument is true only when the activity is a PlayerActivity.
        new InfoSheetDialog(program.toEpgProgram(), activity instanceof PlayerActivity).show(activity);
    }

    /** Kotlin default-argument form: mask bit 8 leaves the options out. */
    public static void open(ProgramDetails details, Activity activity, Channel channel, Program program, Object options, int mask) {
        // Bit 8 of the mask replaces the options with null; every other argument passes through
        // unchanged.
        details.open(activity, channel, program, (mask & 8) != 0 ? null : options);
    }
}
