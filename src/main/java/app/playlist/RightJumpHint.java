package app.playlist;

import androidx.annotation.NonNull;

import app.collections.LambdaBase;
import app.playback.AppContext;

import functions.Function1;

import wl.ztv.R;

/**
 * Hint text for jumping right. The context argument is ignored.
 */
public final class RightJumpHint extends LambdaBase implements Function1<app.playlist.TipSelector.TipContext, String> {
    public static final RightJumpHint INSTANCE = new RightJumpHint();

    public RightJumpHint() {
        super(1);
    }

    public String invoke(@NonNull TipSelector.TipContext obj) {
        return AppContext.getApplication().getString(R.string.hint_right_jump);
    }
}
