/*
 * Shows the program chosen for an EPG row in a header area. It extends EpgRowHolder: when
 * populatePrograms picks a program through the onProgramSelected hook, this class records it,
 * forwards it to programCallback, and fills the title, progress view, time text and icon. The time
 * text depends on the clock shifted by CrashReporter.clockOffset. A running program shows the
 * minutes left, a future one shows the time until it starts, and a past one shows its start date.
 * The unfold control is hidden once, in the constructor, when its setting is off.
 */
package app.epg3;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.channel.Program;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.TimeFormatter;

import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.ottnavigator.ui.views.CurrentShowView;

import wl.ztv.R;

import kotlin.jvm.functions.Function1;

// Specialized EpgRowHolder for current show display
public final class CurrentShowHolder extends EpgRowHolder {
    public final CurrentShowView currentShowView;
    public final TextView currentShowTitle;
    public final TextView currentShowTimes;
    public final MaterialIconView currentShowIcon;
    public Function1<? super Program, kotlin.Unit> programCallback;
    public Program currentProgram;

    /**
     * The base constructor resolves viewId inside the dialog into rootView, so every lookup below
     * searches only within that row's view.
     */
    public CurrentShowHolder(Dialog view, int viewId) {
        super(view, viewId);
        View unfold = this.rootView.findViewById(R.id.current_line_unfold);
        // The unfold view stays visible only while SHOW_CURRENT_LINE_UNFOLD is true. The setting
        // is read only here, so a holder that already exists does not see a later change.
        boolean enabled = Settings.getBoolean(Settings.SHOW_CURRENT_LINE_UNFOLD, false, 1, null);
        if (!enabled) {
            unfold.setVisibility(View.GONE);
        }

        this.currentShowView = (CurrentShowView) this.rootView.findViewById(R.id.current_show);
        this.currentShowTitle = (TextView) this.rootView.findViewById(R.id.current_show_title);
        this.currentShowTimes = (TextView) this.rootView.findViewById(R.id.current_show_time_details);
        this.currentShowIcon = (MaterialIconView) this.rootView.findViewById(R.id.current_show_type);
    }

    /**
     * The program is stored before programCallback runs, so the callback can already read
     * currentProgram. A null program means no program was chosen for the row; it shows the
     * no_teleguide text with an empty time line and a hidden icon.
     */
    @Override
    public void onProgramSelected(EpgLoadContext context, Program program) {
        currentProgram = program;

        Function1<? super Program, kotlin.Unit> callback = programCallback;
        if (callback != null) {
            callback.invoke(program);
        }

        if (program == null) {
            currentShowTitle.setText(AppContext.getApp().getString(R.string.no_teleguide));
            currentShowView.setCurrentShow(false, null);
            currentShowTimes.setText("");
            currentShowIcon.setVisibility(View.INVISIBLE);
        } else {
            currentShowTitle.setText(program.getTitle());

            long nowMillis = System.currentTimeMillis() + CrashReporter.clockOffset;
            // A program counts as current when the shifted clock lies in [start, end], with both
            // ends included. The time-text branch below uses the same test.
            boolean isCurrent = program.getStart() <= nowMillis && nowMillis <= program.getEnd();
            currentShowView.setCurrentShow(isCurrent, program);

            String timeText;
            long checkMillis = System.currentTimeMillis() + CrashReporter.clockOffset;
            if (program.getStart() <= checkMillis && checkMillis <= program.getEnd()) {
                currentShowIcon.setVisibility(View.INVISIBLE);

                // Integer division floors the remaining time. For example, an end at 20:45:00 with
                // the clock at 20:12:30 leaves 32 minutes 30 seconds, which is shown as 32.
                long minutesLeft = (program.getEnd() - (System.currentTimeMillis() + CrashReporter.clockOffset))
                        / Closeables.minutesToMillis(1);
                timeText = minutesLeft + " " + AppContext.getApp().getString(R.string.minutes);
            } else if (System.currentTimeMillis() + CrashReporter.clockOffset < program.getStart()) {
                // A future program shows icon t2 and the time until it starts. That time is
                // floored to whole minutes and formatted with the activity's resources.
                currentShowIcon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t2);
                currentShowIcon.setVisibility(View.VISIBLE);
                long minutesUntilStart = (program.getStart() - (System.currentTimeMillis() + CrashReporter.clockOffset))
                        / Closeables.minutesToMillis(1);
                timeText = TimeFormatter.formatDuration(context.activity.getResources(), minutesUntilStart);
            } else {
                // A finished program shows icon t0 and the short date of its start instead of a
                // duration.
                currentShowIcon.setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t0);
                currentShowIcon.setVisibility(View.VISIBLE);
                timeText = TimeFormatter.formatShortDate(program.getStart());
            }
            currentShowTimes.setText(timeText);
        }
    }
}
