/*
 * One-row strip for a program: it shows the program's start-end time range and, while playback is
 * enabled, a live progress line bound to the same program.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.channel.Program;
import app.settings2.TimeFormatter;

import wl.ztv.R;

public final class CurrentShowView extends LinearLayout {
    public final LiveProgressView progressLine;
    public final TextView timeText;

    public CurrentShowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 0 is horizontal.
        setOrientation(0);
        View.inflate(context, R.layout.current_show_view, this);
        this.timeText = (TextView) findViewById(R.id.current_show_at);
        this.progressLine = (LiveProgressView) findViewById(R.id.live_progress_line);
    }

    @SuppressLint("SetTextI18n")
    public final void setCurrentShow(boolean playbackEnabled, Program program) {
        // A null program hides the whole strip (GONE) and leaves its children as they were.
        if (program == null) {
            setVisibility(8);
            return;
        }
        setVisibility(0);
        this.timeText.setText(TimeFormatter.formatTimeDefault(program.getStartTime()) + "-" + TimeFormatter.formatTimeDefault(program.getEndTime()));
        // Without playback the progress line is GONE, so only the time range shows.
        if (playbackEnabled) {
            LiveProgressView.bindProgram$default(this.progressLine, program, 0L, 2);
            this.progressLine.setVisibility(0);
            return;
        }
        this.progressLine.setVisibility(8);
    }
}
