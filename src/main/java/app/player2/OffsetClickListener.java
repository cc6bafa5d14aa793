/*
 * A click handler that moves a DurationStepper's offset by ten minutes and then has the stepper
 * redraw.
 */
package app.player2;

import android.view.View;

/**
 * The "-10" and "+10" buttons of the manual seek dialog: 0 goes back ten minutes, any other
 * direction forward ten (StepClickListener steps by one).
 */
public final class OffsetClickListener implements View.OnClickListener {
    public final DurationStepper stepper;
    public final int direction;

    public OffsetClickListener(DurationStepper stepper, int direction) {
        this.stepper = stepper;
        this.direction = direction;
    }

    @Override
    public final void onClick(View view) {
        // Example: an offset of 5 becomes -5 after a click with direction 0, and 15 after any
        // other direction.
        stepper.offsetMinutes += direction == 0 ? -10 : 10;
        stepper.updateDisplay();
    }
}
