/*
 * Changes a DurationStepper by one minute per click and redraws it at once.
 */
package app.player2;

import android.view.View;

// Click listener that steps the offset down or up
public final class StepClickListener implements View.OnClickListener {
    public final int direction; // 0 decrements, any other value increments
    public final DurationStepper stepper;

    public StepClickListener(DurationStepper stepper, int direction) {
        this.direction = direction;
        this.stepper = stepper;
    }

    @Override
    public final void onClick(View v) {
        // For example, from 0 a direction-0 click gives -1 and shows −0:01:00, and one click with
        // direction 1 brings it back to 0:00:00.
        switch (direction) {
            case 0:
                stepper.offsetMinutes--;
                stepper.updateDisplay();
                return;
            default:
                stepper.offsetMinutes++;
                stepper.updateDisplay();
                return;
        }
    }
}
