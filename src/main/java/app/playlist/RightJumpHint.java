package app.playlist;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;

import kotlin.jvm.functions.Function1;

import wl.ztv.R;

/**
 * Hint text for jumping right. The context argument is ignored.
 */
public final class RightJumpHint extends Lambda<String> implements Function1<app.playlist.TipSelector.TipContext, String> {
    public static final RightJumpHint INSTANCE = new RightJumpHint();

    public RightJumpHint() {
        super(1);
    }

    public String invoke(@NonNull TipSelector.TipContext obj) {
        return AppContext.getApplication().getString(R.string.hint_right_jump);
    }
}
