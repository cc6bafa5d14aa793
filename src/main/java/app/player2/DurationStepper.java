/*
 * Keeps a signed offset in minutes and writes it to a TextView; StepClickListener changes the
 * offset and then calls updateDisplay.
 */
package app.player2;

import android.annotation.SuppressLint;
import android.widget.TextView;

// Offset stepper shown as h:mm:00
public final class DurationStepper {
    public TextView display;
    public int offsetMinutes;

    @SuppressLint("SetTextI18n")
    public final void updateDisplay() {
        // The sign is split from the magnitude: -75 becomes 1 hour 15 minutes and prints as
        // −1:15:00 with a U+2212 minus, while 0 prints as 0:00:00.
        int absMinutes = Math.abs(this.offsetMinutes);
        int hours = absMinutes / 60;
        int minutes = absMinutes % 60;
        String sign = offsetMinutes < 0 ? "\u2212" : "";
        String timeText;
        timeText = sign + String.format("%d:%02d:00", hours, minutes);
        display.setText(timeText);
    }
}
