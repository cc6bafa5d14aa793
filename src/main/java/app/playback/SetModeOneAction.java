/*
 * Each invocation calls VodPlayerController.selectTrack with the captured controller and 1, then
 * returns Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetModeOneAction extends Lambda implements Function0 {
    public final VodPlayerController $modeHolder;

    public SetModeOneAction(VodPlayerController controller) {
        super(0);
        this.$modeHolder = controller;
    }

    @Override
    public final Object invoke() {
        VodPlayerController.selectTrack(this.$modeHolder, 1);
        return Unit.INSTANCE;
    }
}
